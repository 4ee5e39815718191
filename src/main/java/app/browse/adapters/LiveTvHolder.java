/*
 * Holder for one LiveTvAdapter cell, keeping the poster image looked up from layout_movie by its
 * iv_live_tv id.
 */
package app.browse.adapters;

import android.view.View;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public class LiveTvHolder extends RecyclerView.ViewHolder {

    public ImageHelperView image;

    public LiveTvHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.iv_live_tv);
    }
}
