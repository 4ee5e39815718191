/*
 * Turns callbacks from a series category screen into actions on its activity: a refresh recreates
 * the activity, a selection passes its position to the activity's categoryAdapterHelper, and
 * onAdFinished opens DetailsSeriesActivity for the item at a position. No state is kept beyond the
 * activity reference.
 */
package app.ui;

import android.content.Intent;

import app.browse.adapters.SelectionListener;
import listeners.CatBySeriesListener;
import listeners.SeriesItemListener;
import model.SeriesItem;

import com.cynobex.streambox.activity.CatBySeriesActivity;
import com.cynobex.streambox.activity.DetailsSeriesActivity;

/**
 * Callbacks of {@link CatBySeriesActivity}: item selection, activity
 * restart and opening the details of a series.
 */
public final class CatBySeriesCallbacks implements CatBySeriesListener, SeriesItemListener, SelectionListener {

    private final CatBySeriesActivity activity;

    public CatBySeriesCallbacks(CatBySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.recreate();
    }

    @Override
    public void onAdFinished(int position) {
        Intent intent = new Intent(activity, DetailsSeriesActivity.class);
        // Each of the four extras re-reads activity.items at the same position and casts it, so
        // that entry must be a non-null SeriesItem.
        intent.putExtra("series_id", ((SeriesItem) activity.items.get(position)).seriesId);
        intent.putExtra("series_name", ((SeriesItem) activity.items.get(position)).name);
        intent.putExtra("series_rating", ((SeriesItem) activity.items.get(position)).rating);
        intent.putExtra("series_cover", ((SeriesItem) activity.items.get(position)).cover);
        activity.startActivity(intent);
    }

    @Override
    public void onSelected(int position) {
        activity.categoryAdapterHelper.showInterstitial(position);
    }
}
