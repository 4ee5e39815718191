package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What a list action needs, picked by type. Types 3, 4 and 5 confirm the delete of a download, a
 * single link and a saved account row: adapter and holder name the row, which ClickDispatcher 19
 * removes. Types 0 and 1 are the listeners of the cast list and of the sign-in choices: activity is
 * the screen and items its list, read by DispatchClickListener2 2 and 9. The callers that named
 * this class CastClickAction use it too.
 */
public final class DeleteHolder {

    public final int type;
    public final Context activity;
    public final List items;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public DeleteHolder(int type, Context activity, List items) {
        this.type = type;
        this.activity = activity;
        this.items = items;
        this.adapter = null;
        this.holder = null;
    }

    public DeleteHolder(int type, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.activity = null;
        this.items = null;
    }
}
