package listeners;

import android.app.Activity;
import android.content.Intent;

import com.cynobex.streambox.activity.DetailsMovieActivity;

import java.util.ArrayList;

import app.browse.adapters.SelectionListener;

import model.MovieItem;

/** A tapped movie of a list (the movie search results): opens its details. kind is 0 there. */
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
        MovieItem item = (MovieItem) items.get(position);
        Intent intent = new Intent(activity, DetailsMovieActivity.class);
        intent.putExtra("stream_id", item.streamId);
        intent.putExtra("stream_name", item.name);
        intent.putExtra("stream_icon", item.icon);
        intent.putExtra("stream_rating", item.rating);
        activity.startActivity(intent);
    }
}
