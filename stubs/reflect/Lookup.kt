// Stand-ins for kotlin-reflect's class lookup request, module handle, source element and not-found-class factory
// under invented names (app/dispatch3/CallDispatcher.kt).
package reflect

import names.ClassKey

class ClassRequest(@JvmField val classKey: ClassKey, @JvmField val typeArguments: List<*>)

interface ModuleHandle

open class SourceRef {
    companion object {
        @JvmField val NONE = SourceRef()
    }
}

class NotFoundFactory(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = null
}
