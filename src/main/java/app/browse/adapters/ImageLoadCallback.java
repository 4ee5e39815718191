/*
 * Picasso callback attached to an episode poster load. When that load fails, it starts one more
 * load into the same poster, using the adapter's data value as the path; in episode mode that
 * value is the server URL string.
 */
package app.browse.adapters;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import mobilepro.CynoBex.R;

public final class ImageLoadCallback implements Callback {

    public final EpisodeHolder holder;
    public final UserEpisodeAdapter adapter;

    public ImageLoadCallback(UserEpisodeAdapter episodeAdapter, EpisodeHolder holder1) {
        this.adapter = episodeAdapter;
        this.holder = holder1;
    }

    @Override
    public void onSuccess() {
        // NOT NEED
    }

    @Override
    public void onError(Exception e) {
        try {
            final Picasso loadPoster = Picasso.get();
            final RequestCreator requestCreator = loadPoster.load((String) adapter.data);
            // The retry passes no callback, so a second failure ends here instead of retrying
            // again. A failed cast or load error is only printed.
            requestCreator.resize(450, 300).centerCrop().placeholder(R.color.ns_blue_bg_sub)
                    .into(holder.poster);
        } catch (Exception er) {
            er.printStackTrace();
        }
    }
}
