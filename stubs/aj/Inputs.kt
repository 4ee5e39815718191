// Stand-ins for DivKit internals under minified names in aj (DivKit is not served here;
// app/dispatch/DispatchLambda.kt): a text input state (its text i() and selection d), and a merged lambda.
package aj

open class g_2(private val text: CharSequence, @JvmField val d: Int) {
    fun i(): CharSequence = text
}

class f_2(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?)
