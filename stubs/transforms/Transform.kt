// Stand-in for a one-argument function interface, filed with DivKit (not served here).
package transforms

interface Transform {
    fun apply(p0: Any?): Any?
}
