// Stand-in for kotlin-reflect's DescriptorResolverUtils under an invented name (app/dispatch3/CallDispatcher.kt):
// the annotation class's constructor parameter of a name.
package resolve

import descriptors.ClassEntity
import names.SimpleName

object ResolverUtils {
    class Parameter(@JvmField val type: Any?)

    @JvmStatic fun findParameterByName(name: SimpleName, annotationClass: ClassEntity): Parameter? = null
}
