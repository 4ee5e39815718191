// Stand-in for DivKit's type check of a URL value (DivKit is not served here).
package typehelpers

interface ValueTypeHelper {
    fun isUri(p0: Any): Boolean
}
