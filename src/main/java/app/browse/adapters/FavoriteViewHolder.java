/*
 * Holds one favourites row and looks up its logo image, star container and star text once, at
 * construction, so binding can reuse these references.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public final TextView starView;
    public final LinearLayout starContainer;
    public final ImageHelperView logoView;

    public FavoriteViewHolder(View view) {
        super(view);
        // Each lookup returns null if the inflated layout lacks that id.
        this.logoView = view.findViewById(R.id.iv_live_tv);
        this.starContainer = view.findViewById(R.id.ll_star);
        this.starView = view.findViewById(R.id.tv_star);

    }
}
