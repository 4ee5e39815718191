// Stand-in for DivKit's view that carries a flag for its descendants (DivKit is not served here).
package widgets

interface FlagView {
    fun isFlagged(): Boolean
}
