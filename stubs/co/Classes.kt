// Stand-ins for kotlin-reflect's runtime class internals under minified names in co
// (app/dispatch/DispatchLambda.kt cases 19 and 20): a reflected Java class (X its qualified name), a
// Java class model, a class id read from a class's metadata, and a qualified name.
package co

open class n_2(@JvmField val klass: Class<*>) {
    fun X(): FqName = FqName(klass.name)
}

open class s_2

class c_2(@JvmField val b: FqName, @JvmField val c: Boolean) {
    companion object {
        fun a(klass: Any?): c_2? = null
    }
}

/** A dotted name: b() the text, d() whether it is empty, e() its parent. */
class FqName(private val name: String) {
    fun b(): String = name

    fun d(): Boolean = name.isEmpty()

    fun e(): vo.b_2.Name = vo.b_2.Name(name.substringBeforeLast('.', ""))
}
