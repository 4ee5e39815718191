/*
 * Holder for one device row of UserEpisodeAdapter's mode 0, looked up from row_users_list_d. It
 * keeps only the container, which takes the tap, and the user-name text.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public class UserHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;
    public TextView nameText;

    public UserHolder(View view) {
        super(view);
        container = view.findViewById(R.id.rl_users_list);

        nameText = view.findViewById(R.id.tv_users_name);
    }
}
