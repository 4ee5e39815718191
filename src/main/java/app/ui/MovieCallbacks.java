/*
 * Routes callbacks from the movie category screen back to its CatByMovieActivity. A selected
 * position goes to the activity's interstitial helper. onAdFinished then opens the details screen
 * for that same position, and onRefresh recreates the activity.
 */
package app.ui;

import android.content.Intent;

import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.DetailsMovieActivity;

import app.browse.adapters.OnPositionChangedListener;
import listeners.CatBySeriesListener;
import listeners.SeriesItemListener;
import model.MovieItem;

public final class MovieCallbacks implements CatBySeriesListener, OnPositionChangedListener, SeriesItemListener {
    public final CatByMovieActivity activity;

    public MovieCallbacks(CatByMovieActivity catByMovieActivity) {
        this.activity = catByMovieActivity;
    }

    @Override
    public void onItemSelected(int i2) {
        this.activity.categoryAdapterHelper.showInterstitial(i2);
    }

    @Override
    public void onRefresh() {
        this.activity.recreate();
    }

    @Override
    public void onAdFinished(int i2) {
        int i3 = CatByMovieActivity.DEFAULT_CODE;
        Intent intent = new Intent(this.activity, DetailsMovieActivity.class);
        // The position must index the activity's items list, and that element must be a MovieItem.
        // The details screen gets its id, name, icon and rating as extras.
        intent.putExtra("stream_id", ((MovieItem) this.activity.items.get(i2)).streamId);
        intent.putExtra("stream_name", ((MovieItem) this.activity.items.get(i2)).name);
        intent.putExtra("stream_icon", ((MovieItem) this.activity.items.get(i2)).icon);
        intent.putExtra("stream_rating", ((MovieItem) this.activity.items.get(i2)).rating);
        this.activity.startActivity(intent);
    }
}
