// Stand-in for DivKit's gallery layout helper under the invented name layout.LayoutInfo (DivKit is
// not served here); gallery.LayoutInfo names the same helper and extends this one.
package layout

import androidx.recyclerview.widget.RecyclerView

interface LayoutInfo {
    fun orientation(): Int
    fun getView(): RecyclerView
    fun firstVisiblePosition(): Int
}
