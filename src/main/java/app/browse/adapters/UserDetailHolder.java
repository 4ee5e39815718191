/*
 * Holder for one account row of MixedListAdapter's mode 1, looked up from row_users_list. The
 * adapter fills the name, URL and user-name texts and puts the tap and long-press listeners on
 * container.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public class UserDetailHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;
    public TextView anyNameText;
    public TextView urlText;
    public TextView nameText;

    public UserDetailHolder(View view) {
        super(view);
        container = view.findViewById(R.id.rl_users_list);

        anyNameText = view.findViewById(R.id.tv_users_any_name);
        urlText = view.findViewById(R.id.tv_users_url);
        nameText = view.findViewById(R.id.tv_users_name);
    }
}
