/*
 * Row holder that finds the channel image, the star layout and the star text once at construction;
 * findViewById returns null for any id missing from the inflated layout.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class StarredChannelHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final LinearLayout starLayout;
    public final TextView starText;

    public StarredChannelHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_live_tv);
        starLayout = itemView.findViewById(R.id.ll_star);
        starText = itemView.findViewById(R.id.tv_star);
    }
}
