// Stand-ins for kotlin-reflect's Java class resolution internals under minified names in ko
// (app/dispatch/DispatchLambda.kt cases 18 to 22, which only kotlin-reflect would call): a class
// request, the member scopes of a Java class and a package, a Java class descriptor, a lazy type
// owner, the resolution results (found, not found, synthetic), an annotation with a type flag.
package ko

import vo.b_2.Name

class q_2(@JvmField val a: Name, @JvmField val b: co.n_2?)

open class n_2(@JvmField val n: Any?) {
    @JvmField var r: () -> Any? = { emptySet<Any?>() }
    @JvmField var s: () -> Any? = { emptySet<Any?>() }
    @JvmField var t: () -> Any? = { emptyMap<Any?, Any?>() }

    companion object {
        fun v(scope: n_2, name: vo.f_2): Collection<Any?> = emptyList()
        fun w(scope: n_2, name: vo.f_2): Collection<Any?> = emptyList()
    }
}

open class u_2(@JvmField val b: yk.i_2, @JvmField val o: Package) {
    class Package(@JvmField val g: Name)
}

class i_2(@JvmField val context: Any?, @JvmField val owner: Any?, @JvmField val javaClass: Any?, @JvmField val outer: Any?)

class m_2(@JvmField val owner: Any?, @JvmField val kind: Int)

class r_2(@JvmField val e: Any?) : ka.b_2()

class s_2 : ka.b_2() {
    companion object { @JvmField val e = s_2() }
}

class t_2 : ka.b_2() {
    companion object { @JvmField val e = t_2() }
}

class f_2(@JvmField val g: Boolean) : xn.b_2
