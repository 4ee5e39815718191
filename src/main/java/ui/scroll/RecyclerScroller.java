/*
 * Adapts a ScrollableRecyclerView to the scroll operations of its base class. Reads report the
 * edge item, the item count, the offset along the layout's axis and the total scroll range. Writes
 * smooth-scroll by an amount in a size unit, by the full range, or to one item position.
 * DisplayMetrics is taken once from the host's resources and reused for every unit conversion.
 * variant only decides how e0 animates.
 */
package ui.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.media3.session.legacy.ViewUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import app.config.parse.SizeUnit;

import kj.ScrollableRecyclerView;

public final class RecyclerScroller extends androidx.appcompat.app.a_2 {
    public final int variant;
    public final ScrollableRecyclerView host;
    public final int orientation;
    public final DisplayMetrics displayMetrics;

    public RecyclerScroller(ScrollableRecyclerView host, int orientation, int variant) {
        this.variant = variant;
        // A zero orientation is refused: throw null raises NullPointerException before host,
        // orientation or displayMetrics is assigned.
        if (orientation != 0) {
            this.host = host;
            this.orientation = orientation;
            this.displayMetrics = host.getResources().getDisplayMetrics();
            return;
        }
        throw null;
    }

    @Override
    public final int J() {
        int result;
        // ViewUtils picks the edge item using the stored orientation, which is never 0 here.
        result = ViewUtils.findEdgeItemPosition(this.host, this.orientation);
        return result;
    }

    @Override
    public final int M() {
        RecyclerView.LayoutManager layoutManager;
        layoutManager = this.host.getLayoutManager();
        // With no layout manager attached the count is 0, so e0 then ignores every position.
        return layoutManager != null ? layoutManager.getItemCount() : 0;
    }

    @Override
    public final DisplayMetrics N() {
        return this.displayMetrics;
    }

    @Override
    public final int O() {
        RecyclerView recyclerView = this.host;
        LinearLayoutManager manager = ViewUtils.getLinearLayoutManager(recyclerView);
        Integer layoutOrientation;
        if (manager != null) {
            // Orientation 0 is RecyclerView.HORIZONTAL and 1 is VERTICAL.
            layoutOrientation = manager.getOrientation();
        } else {
            layoutOrientation = null;
        }
        // The horizontal offset is used only when getLinearLayoutManager returns a manager whose orientation is 0. Otherwise
        // the vertical offset is used, including when no manager is found.
        return layoutOrientation == null || layoutOrientation.intValue() != 0 ? recyclerView.computeVerticalScrollOffset()
                : recyclerView.computeHorizontalScrollOffset();
    }

    @Override
    public final int P() {
        int result;
        result = ViewUtils.getScrollRange(this.host);
        return result;
    }

    @Override
    public final void c0(int amount, SizeUnit unit) {
        DisplayMetrics displayMetrics = this.displayMetrics;
        // The amount is read in the given unit and converted with the metrics captured at
        // construction.
        ViewUtils.smoothScrollByUnit(this.host, amount, unit, displayMetrics);
    }

    @Override
    public final void d0() {
        DisplayMetrics displayMetrics = this.displayMetrics;
        ScrollableRecyclerView recyclerView = this.host;
        // Scrolling by the full range in PX moves at least the remaining distance from any current
        // offset.
        ViewUtils.smoothScrollByUnit(recyclerView, ViewUtils.getScrollRange(recyclerView), SizeUnit.PX, displayMetrics);
    }

    @Override
    public final void e0(int position) {
        // variant 0 scrolls with the centered smooth scroller, the others with the view's own smooth scroll
        switch (this.variant) {
            case 0: {
                int itemCount;
                ScrollableRecyclerView recyclerView;
                LinearSmoothScroller scroller;
                Context context;
                recyclerView = this.host;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    itemCount = layoutManager.getItemCount();
                } else {
                    itemCount = 0;
                }
                // Out-of-range positions are dropped silently. Example: with 5 items, position 5
                // returns at once.
                if (position < 0 || position >= itemCount) {
                    return;
                }
                context = recyclerView.getContext();
                // A new scroller is built on every call. It snaps the target to start at the
                // density-scaled speed of CenteredSmoothScroller.
                scroller = new CenteredSmoothScroller(context);
                scroller.setTargetPosition(position);
                RecyclerView.LayoutManager scrollLayoutManager = recyclerView.getLayoutManager();
                // The layout manager is read again; if it is null now, no scroll starts.
                if (scrollLayoutManager != null) {
                    scrollLayoutManager.startSmoothScroll(scroller);
                }
                return;
            }
            default: {
                RecyclerView recyclerView = this.host;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
                if (position >= 0 && position < itemCount) {
                    // RecyclerView.smoothScrollToPosition leaves speed and snapping to the layout
                    // manager's own smooth scroller.
                    recyclerView.smoothScrollToPosition(position);
                }
                return;
            }
        }
    }
}
