// Stand-in for DivKit's tabs view pager under the minified name tk.r_2 (DivKit is not served here):
// a ViewPager that keeps the pages disabled for swiping (the stand-in does not block them).
package tk

import android.content.Context
import androidx.viewpager.widget.ViewPager

open class r_2(context: Context) : ViewPager(context) {
    private var disabledPages: Set<Int> = emptySet()

    fun setDisabledScrollPages(pages: Set<Int>) {
        disabledPages = pages
    }
}
