/*
 * Routes a tap on a search result by the kind fixed at construction, either to the live player
 * through shared static state or to the movie details screen through intent extras.
 */
package app.ui;

import android.content.Intent;

import com.cynobex.streambox.activity.DetailsMovieActivity;
import com.cynobex.streambox.activity.SearchActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;

import java.util.ArrayList;

import app.browse.adapters.OnItemSelectedListener;
import app.browse.adapters.OnPositionChangedListener;

import config.AdConfig;

import model.MovieItem;

/**
 * A tapped search result: kind 1 plays the live channel (the results become the player's list, as
 * on the live category screen), any other kind (2, the movie results) opens the movie details.
 */
public final class SearchItemClickListener implements OnItemSelectedListener, OnPositionChangedListener {

    public final SearchActivity activity;
    public final ArrayList items;
    public final int kind;

    public SearchItemClickListener(SearchActivity activity, ArrayList items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        if (kind == 1) {
            // The live player gets no extras; the position and the results, copied into a cleared
            // AdConfig.playlist, must be set before startActivity.
            AdConfig.selectedPosition = position;
            AdConfig.playlist.clear();
            AdConfig.playlist.addAll(items);
            activity.startActivity(new Intent(activity, PlayerLiveActivity.class));
            return;
        }
        // For any kind other than 1, each item must be a MovieItem for this cast.
        MovieItem item = (MovieItem) items.get(position);
        Intent intent = new Intent(activity, DetailsMovieActivity.class);
        intent.putExtra("stream_id", item.streamId);
        intent.putExtra("stream_name", item.name);
        intent.putExtra("stream_icon", item.icon);
        intent.putExtra("stream_rating", item.rating);
        activity.startActivity(intent);
    }
}
