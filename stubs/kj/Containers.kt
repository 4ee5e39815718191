// Stand-in for DivKit's scrollable views (DivKit is not served here): its RecyclerView, and the
// layouts that hold a ViewPager2 or a ViewPager.
package kj

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

open class ScrollableRecyclerView(context: Context) : RecyclerView(context)

open class ViewPager2Container(context: Context) : FrameLayout(context) {
    val viewPager = ViewPager2(context).also { addView(it) }
}

open class ViewPagerContainer(context: Context) : FrameLayout(context) {
    val viewPager = ViewPager(context).also { addView(it) }
}
