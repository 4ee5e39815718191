// Stand-in for DivKit's tabs layout and text inputs under minified names in kj (DivKit is not
// served here): the tabs layout with its adapter (the pager and the tab strip), a text input and a
// text view, and a listener the callers only pass.
package kj

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import tk.r_2

open class f0_2(context: Context) : LinearLayout(context) {
    @JvmField var tabsAdapter: TabsAdapter? = null

    fun getDivTabsAdapter(): TabsAdapter? = tabsAdapter

    class TabsAdapter(@JvmField val c: r_2, @JvmField val w: TabStrip?)

    class TabStrip(@JvmField val c: View)
}

open class s_2(context: Context) : AppCompatEditText(context)

open class t_2(context: Context) : AppCompatTextView(context)

interface e0_2
