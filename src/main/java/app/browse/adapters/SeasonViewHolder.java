/*
 * Caches a season row's name text and container, looked up by id once per created holder so that
 * later binds reuse the same view references.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {

    public final TextView seasonName;
    public final RelativeLayout seasonLayout;

    public SeasonViewHolder(View itemView) {
        super(itemView);
        seasonName = itemView.findViewById(R.id.tv_season_name);
        seasonLayout = itemView.findViewById(R.id.rl_season);
    }
}
