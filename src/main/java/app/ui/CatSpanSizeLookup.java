/*
 * Gives grid span sizes for the category screens, picking the activity from the mode: 0 is live, 1
 * is movies and any other value is series. Each case asks that activity's item adapter for the
 * view type and compares the position with the item count. It then answers 1 for an ordinary cell
 * or the layout manager's span count for a full-width row.
 */
package app.ui;

import androidx.nemosofts.AppCompatActivity;

import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.CatBySeriesActivity;

public final class CatSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final AppCompatActivity activity;

    public CatSpanSizeLookup(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    // Items of view type -2 and the position after the last item span the full row.
    @Override
    public final int getSpanSize(int position) {
        switch (this.mode) {
            default: {
                CatBySeriesActivity seriesActivity = (CatBySeriesActivity)this.activity;
                // Example with a span count of 3 and 20 items: an ordinary position 5 takes 1
                // span, while position 20, or any position of view type -2, takes all 3.
                return seriesActivity.itemAdapter.getItemViewType(position) != -2 && position != seriesActivity.itemAdapter.items.size()
                        ? 1
                        : seriesActivity.gridLayoutManager.getSpanCount();
            }
            case 0: {
                CatByLiveActivity liveActivity = (CatByLiveActivity)this.activity;
                return liveActivity.itemAdapter.getItemViewType(position) != -2 && position != liveActivity.itemAdapter.items.size()
                        ? 1
                        : liveActivity.gridLayoutManager.getSpanCount();
            }
            case 1: {
                CatByMovieActivity movieActivity = (CatByMovieActivity)this.activity;
                return movieActivity.itemAdapter.getItemViewType(position) != -2 && position != movieActivity.itemAdapter.items.size()
                        ? 1
                        : movieActivity.gridLayoutManager.getSpanCount();
            }
        }
    }
}
