/*
 * Opens a category browsing screen for a clicked row of a MixedListAdapter, choosing the screen by
 * type: 1 for series, 0 for movies and any other value for live channels. The row's CategoryItem2
 * is read from the adapter's items list. Its id and name are sent as the "id" and "name" extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.MixedListAdapter;

import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.CatBySeriesActivity;

import java.util.List;

import model.CategoryItem2;

public final class CategoryClickListener implements View.OnClickListener {

    public final int type;
    public final MixedListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CategoryClickListener(MixedListAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The default label sits between the cases but only catches values other than 0 and 1;
        // case 0 is still matched directly.
        switch (type) {
            case 1:
                Intent inSeries = new Intent((Context) adapter.context, CatBySeriesActivity.class);
                // The position is read from the holder at click time, not stored. The entry
                // therefore matches the row's current place in the adapter after insertions or
                // moves.
                inSeries.putExtra("id", ((CategoryItem2) ((List) adapter.items).get(holder.getAbsoluteAdapterPosition())).id);
                inSeries.putExtra("name", ((CategoryItem2) ((List) adapter.items).get(holder.getAbsoluteAdapterPosition())).name);
                ((Context) adapter.context).startActivity(inSeries);
                break;
            default:
                Intent inLive = new Intent((Context) adapter.context, CatByLiveActivity.class);
                inLive.putExtra("id", ((CategoryItem2) ((List) adapter.items).get(holder.getAbsoluteAdapterPosition())).id);
                inLive.putExtra("name", ((CategoryItem2) ((List) adapter.items).get(holder.getAbsoluteAdapterPosition())).name);
                ((Context) adapter.context).startActivity(inLive);
                break;
            case 0:
                Intent inMovie = new Intent((Context) adapter.context, CatByMovieActivity.class);
                inMovie.putExtra("id", ((CategoryItem2) ((List) adapter.items).get(holder.getAbsoluteAdapterPosition())).id);
                inMovie.putExtra("name", ((CategoryItem2) ((List) adapter.items).get(holder.getAbsoluteAdapterPosition())).name);
                ((Context) adapter.context).startActivity(inMovie);
                break;
        }
    }
}
