/*
 * Caches a login row's title, clickable container, logo and trailing icon; CastAndLoginAdapter
 * sets the title and logo, hides the icon and puts the click listener on the container.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class LoginListViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final RelativeLayout layout;
    public final ImageView logo;
    public final ImageView moreIcon;

    public LoginListViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.iv_list_title);
        layout = itemView.findViewById(R.id.rl_login_list);
        logo = itemView.findViewById(R.id.iv_list_logo);
        moreIcon = itemView.findViewById(R.id.iv_more);
    }
}
