/*
 * Holds the views of one episode row for UserEpisodeAdapter's episode mode, which inflates
 * row_episodes_list and binds poster, title, star rating, duration and plot into these fields.
 * Each view is looked up once here, so rebinding a recycled row needs no further lookups.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public class EpisodeHolder extends RecyclerView.ViewHolder {// Episodes Holder
    public ImageView poster;
    public TextView titleText;
    public RatingBar ratingBar;
    public TextView durationText;
    public TextView plotText;
    public RelativeLayout container;

    public EpisodeHolder(View view) {
        super(view);
        poster = view.findViewById(R.id.iv_episodes);
        titleText = view.findViewById(R.id.tv_episodes);
        ratingBar = view.findViewById(R.id.rb_episodes_list);
        durationText = view.findViewById(R.id.tv_duration);
        plotText = view.findViewById(R.id.tv_plot);
        container = view.findViewById(R.id.rl_episodes);
    }
}
