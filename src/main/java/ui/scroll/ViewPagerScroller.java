/*
 * Adapts either a ViewPager2Container or a ViewPagerContainer to the same scroll operations. The
 * constructor used fixes variant to 0 or 1, and each method casts host to the matching type. The
 * methods report the current page, count the adapter's items and move to a page with animation.
 * Because variant and host are final and set together, the casts always match.
 */
package ui.scroll;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import kj.ViewPager2Container;
import kj.ViewPagerContainer;

public final class ViewPagerScroller extends androidx.appcompat.app.a_2 {
    public final int variant;
    public final ViewGroup host;
    public final DisplayMetrics displayMetrics;

    public ViewPagerScroller(ViewPager2Container host) {
        this.variant = 0;
        this.host = host;
        this.displayMetrics = host.getResources().getDisplayMetrics();
    }

    @Override
    public final int J() {
        switch (this.variant) {
            case 0:
                // Variant 0 is set only by the ViewPager2Container constructor, so this cast
                // holds.
                return ((ViewPager2Container) this.host).getViewPager().getCurrentItem();
            default:
                return ((ViewPagerContainer) this.host).getViewPager().getCurrentItem();
        }
    }

    @Override
    public final int M() {
        switch (this.variant) {
            case 0: {
                RecyclerView.Adapter<?> adapter = ((ViewPager2Container) this.host).getViewPager().getAdapter();
                // Without an adapter the count is 0, so e0 ignores every position.
                return adapter != null ? adapter.getItemCount() : 0;
            }
            default: {
                // The classic PagerAdapter reports its size through getCount rather than
                // getItemCount.
                PagerAdapter adapter = ((ViewPagerContainer) this.host).getViewPager().getAdapter();
                return adapter != null ? adapter.getCount() : 0;
            }
        }
    }

    @Override
    public final DisplayMetrics N() {
        return this.displayMetrics;
    }

    @Override
    public final void e0(int position) {
        int itemCount;
        itemCount = M();
        // Both variants share this bounds check. Example: with 3 pages, position 3 is ignored.
        if (position < 0 || position >= itemCount) {
            return;
        }
        switch (this.variant) {
            // The second argument, true, animates the move instead of jumping.
            case 0:
                ((ViewPager2Container) this.host).getViewPager().setCurrentItem(position, true);
                return;
            default:
                ((ViewPagerContainer) this.host).getViewPager().setCurrentItem(position, true);
                return;
        }
    }

    public ViewPagerScroller(ViewPagerContainer host) {
        // Variant 1 routes every method to the classic ViewPager branch.
        this.variant = 1;
        this.host = host;
        this.displayMetrics = host.getResources().getDisplayMetrics();
    }
}
