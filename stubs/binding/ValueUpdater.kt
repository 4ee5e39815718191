// Stand-in for DivKit's updater of a two-way bound variable (DivKit is not served here): the view
// reports its new value through it.
package binding

fun interface ValueUpdater {
    fun onValueUpdated(value: Any?)
}
