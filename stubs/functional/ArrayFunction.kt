// Stand-in for a function over an argument array, filed with DivKit (not served here).
package functional

interface ArrayFunction {
    fun apply(args: Array<Any?>): Any?
}
