// Stand-in for DivKit's tab strip (DivKit is not served here): a tab with its position, the
// listeners of selecting and reselecting a tab, and the view holding the tab titles.
package tabs

class Tab(@JvmField val position: Int)

interface TabSelectedListener {
    fun onTabSelected(tab: Tab)
}

interface TabClickListener {
    fun onTabReselected(tab: Tab)
}

open class TabTitlesView {
    @JvmField var selectedListener: TabSelectedListener? = null
    @JvmField var items: List<*>? = null
}
