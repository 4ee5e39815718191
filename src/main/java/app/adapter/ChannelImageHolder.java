/*
 * Row holder that looks up the channel image view once when created, so binding code can set the
 * picture without repeated findViewById calls.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class ChannelImageHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;

    public ChannelImageHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_live_tv);
    }
}
