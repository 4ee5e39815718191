// Stand-in for minified Kotlin stdlib/serialization helpers (invented name) that app/dispatch3/MultiTypeHolder.kt
// calls in its library branches: the Java class of a class reference and a text parser step.
package shared

import parse.TextSource
import reflect.ClassRef

object Helpers {
    @JvmStatic fun javaClassOf(ref: ClassRef): Class<*> = ref.jClass

    @JvmStatic fun valueAfter(source: TextSource, position: Int): Int = source.valueAt(position)
}
