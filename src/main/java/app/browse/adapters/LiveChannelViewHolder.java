/*
 * Holds one live-channel row. The constructor assigns no fields, so
 * PlayerListAdapter.onCreateViewHolder must set all four views before the row is bound.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class LiveChannelViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout channelContainer;
    public TextView numberView;
    public TextView nameView;
    public ImageHelperView logoView;

    public LiveChannelViewHolder(View itemView) {
        super(itemView);
    }

}
