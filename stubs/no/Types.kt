// Stand-ins for kotlin-reflect's type arguments under minified names in no (app/dispatch/DispatchLambda.kt
// cases 21 and 22): overrides by index, a type argument (e the missing one), and a type holder.
package no

class o_2(@JvmField val a: Map<Int, Any?>)

open class e_2 {
    companion object { @JvmField val e = e_2() }
}

class a_2(@JvmField val a: Any?)
