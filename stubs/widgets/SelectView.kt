// Stand-in for DivKit's select input view (DivKit is not served here): a text view showing the
// selected option, with the updater it reports a new selection through.
package widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import binding.ValueUpdater

open class SelectView(context: Context) : AppCompatTextView(context) {
    private var valueUpdater: ValueUpdater? = null

    fun setValueUpdater(updater: ValueUpdater) {
        valueUpdater = updater
    }
}
