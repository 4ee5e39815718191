// Stand-ins for DivKit's variables under minified names (DivKit is not served here;
// app/dispatch/DispatchLambda.kt): a variable (a() its name, b() its value) and an array variable (g sets it).
package vj

open class p_2(private val name: String, @JvmField var value: Any?) {
    fun a(): String = name

    fun b(): Any? = value
}

open class h_2(name: String, value: Any?) : p_2(name, value) {
    fun g(array: org.json.JSONArray) { value = array }
}
