/*
 * Caches a live TV row's image and its star container and text, found by id in the constructor;
 * findViewById returns null for any id missing from the inflated layout.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class LiveTvViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView liveTvImage;
    public final LinearLayout starLayout;
    public final TextView starText;

    public LiveTvViewHolder(View itemView) {
        super(itemView);
        liveTvImage = itemView.findViewById(R.id.iv_live_tv);
        starLayout = itemView.findViewById(R.id.ll_star);
        starText = itemView.findViewById(R.id.tv_star);
    }
}
