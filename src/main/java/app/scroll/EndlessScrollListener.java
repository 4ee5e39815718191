package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of a grid: when a downward scroll brings the last rows into view, onLoadMore asks for the
 * next page, once per growth of the list.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /** Rows of items left below the visible ones when the next page is asked for. */
    private static final int THRESHOLD_ROWS = 2;

    public final GridLayoutManager layoutManager;
    private int requestedAt = -1;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (total > requestedAt && lastVisible >= total - 1 - THRESHOLD_ROWS * layoutManager.getSpanCount()) {
            requestedAt = total;
            onLoadMore();
        }
    }
}
