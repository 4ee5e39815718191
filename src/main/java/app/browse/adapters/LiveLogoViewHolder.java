/*
 * Holds a row that shows only a channel logo, which is found by id once, in the constructor.
 */
package app.browse.adapters;

import android.view.View;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class LiveLogoViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView logoView;

    public LiveLogoViewHolder(View view) {
        super(view);
        this.logoView = view.findViewById(R.id.iv_live_tv);
    }

}
