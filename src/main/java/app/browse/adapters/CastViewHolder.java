/*
 * Holds a cast row's container, image and name views, looked up by id once per created holder, so
 * CastAndLoginAdapter's bind step only sets their content and the click listener.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class CastViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout castLayout;
    public final ImageHelperView castImage;
    public final TextView castName;

    public CastViewHolder(View itemView) {
        super(itemView);
        castLayout = itemView.findViewById(R.id.ll_cast);
        castImage = itemView.findViewById(R.id.iv_cast);
        castName = itemView.findViewById(R.id.tv_cast);
    }
}
