package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.activity.CatBySeriesActivity;

/**
 * Scroll listener for {@link CatBySeriesActivity}.
 * Shows the floating action button once the first visible position is
 * past six; otherwise hides it.
 */
public final class CatBySeriesScrollListener extends RecyclerView.OnScrollListener {

    private final CatBySeriesActivity activity;

    public CatBySeriesScrollListener(CatBySeriesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // The base callback runs before the button is updated.
        super.onScrolled(rv, dx, dy);
        int firstVisible = activity.gridLayoutManager.findFirstVisibleItemPosition();
        var fab = activity.fab;
        // Strictly greater: at 6 the else branch runs. This repeats on each scroll event, so
        // either call can run many times in a row.
        if (firstVisible > 6) {
            fab.show();
        } else {
            fab.hide();
        }
    }
}
