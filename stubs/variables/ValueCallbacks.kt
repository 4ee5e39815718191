// Stand-in for DivKit's callbacks of a two-way variable binding (DivKit is not served here): the
// variable changed, and the updater the view reports through.
package variables

import binding.ValueUpdater

interface ValueCallbacks {
    fun onValueChanged(value: Any?)
    fun bindValueUpdater(updater: ValueUpdater)
}
