/*
 * Ad row holder. adLoaded starts false and adContainer null, so the container must be set before
 * an ad listener fills it.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public boolean adLoaded;
    public RelativeLayout adContainer;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
