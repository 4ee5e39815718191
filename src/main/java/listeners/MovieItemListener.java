/*
 * Opens DetailsSeriesActivity for the series tapped in a list, passing its id, name, rating and
 * cover from the items list as intent extras.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import com.cynobex.streambox.activity.DetailsSeriesActivity;

import java.util.ArrayList;

import app.browse.adapters.SelectionListener;

import model.SeriesItem;

/** A tapped series of a list (the series search results, TaggedCallback 7): opens its details. kind is 0 there. */
public final class MovieItemListener implements SelectionListener {

    public final Activity activity;
    public final ArrayList items;
    public final int kind;

    public MovieItemListener(Activity activity, ArrayList items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onSelected(int position) {
        // position indexes items directly, so it must be within the list's size and that entry
        // must be a SeriesItem, or the get or the cast throws.
        SeriesItem item = (SeriesItem) items.get(position);
        Intent intent = new Intent(activity, DetailsSeriesActivity.class);
        intent.putExtra("series_id", item.seriesId);
        intent.putExtra("series_name", item.name);
        intent.putExtra("series_rating", item.rating);
        intent.putExtra("series_cover", item.cover);
        activity.startActivity(intent);
    }
}
