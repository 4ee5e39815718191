/*
 * Two-mode adapter: mode 0 lists signed-in devices by user name, and mode 1 lists a series'
 * episodes with poster, title, star rating, duration and plot. The constructor fixes the mode and
 * gives the Object fields their meaning, and each override switches on mode. Episode posters load
 * through Picasso with an ImageLoadCallback, which on failure reloads using the server_url kept in
 * data.
 */
package app.browse.adapters;

import app.layout.SqlFormat;
import model.Episode;
import model.SignInDevice;
import app.ui.DispatchClickListener2;
import app.ui.CallbackDispatcher;
import app.ui.SeriesEpisodeOpener;
import utils.AppUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

public class UserEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode 0 keeps the Context in context and the CallbackDispatcher in data. Mode 1 keeps the
     * SeriesEpisodeOpener in context and the server URL string in data.
     */
    public final Object context, data;
    /**
     * Raw list of SignInDevice in mode 0 or Episode in mode 1; each bind casts the element to the
     * type that matches the mode.
     */
    public final List items;

    public UserEpisodeAdapter(Context context, ArrayList<SignInDevice> list, CallbackDispatcher callback) {
        this.mode = 0;this.items = list;
        this.data = callback;
        this.context = context;
    }

    public UserEpisodeAdapter(ArrayList<Episode> list, String server_url, SeriesEpisodeOpener episodeCallback) {
        this.mode = 1;this.items = list;
        this.context = episodeCallback;
        this.data = server_url;
    }

    /**
     * Assigned once by the constructor: 0 for devices and 1 for episodes.
     */
    public final int mode;

    @Override
    public int getItemCount() {switch (mode) {
        case 0: return items.size();
        default: return items.size();
    }}

    @Override
    public long getItemId(int position) {switch (mode) {
        // Episode rows use their position as id; device rows use RecyclerView's default, NO_ID.
        case 1: return position;
        default: return super.getItemId(position);
    }}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {switch (mode) {
        case 0:
            return new UserHolder(SqlFormat.inflate(parent, R.layout.row_users_list_d, parent, false));
        default:
            return new EpisodeHolder(SqlFormat.inflate(parent, R.layout.row_episodes_list, parent, false));
    }}

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {switch (mode) {
        case 0:
            UserHolder hold = (UserHolder) holder;
            // The row text is the user_list_user_name label, a space and the device's username.
            String userName = ((Context) context).getString(R.string.user_list_user_name) + " " + ((SignInDevice) items.get(position)).username;

            hold.nameText.setText(userName);
            // The tap passes code 0 to ItemClickListener together with this row's position.
            hold.container.setOnClickListener(new ItemClickListener(this, (UserHolder) holder, position, 0));
            break;
        default:
            EpisodeHolder holder1 = (EpisodeHolder) holder;
            List episodeArraylist = items;
            // loadImage
            try {
                final Picasso loadPoster = Picasso.get();
                // An empty imageUrl becomes the literal "null", since Picasso rejects an empty
                // path. Any failed load is then handed to ImageLoadCallback, which retries once
                // with the server URL.
                final RequestCreator requestCreator = loadPoster.load(((Episode) episodeArraylist.get(position)).imageUrl.isEmpty() ? "null" : ((Episode) episodeArraylist.get(position)).imageUrl);
                requestCreator.resize(450, 300).centerCrop().placeholder(R.color.ns_blue_bg_sub)
                        .into(holder1.poster, new ImageLoadCallback(this, holder1));
            } catch (Exception e) {e.printStackTrace();}

            TextView titleTv = holder1.titleText;
            TextView durationTv = holder1.durationText;

            titleTv.setText(((Episode) episodeArraylist.get(position)).title);
            final String ratingRaw = ((Episode) episodeArraylist.get(position)).rating.isEmpty()
                    ? "0" : ((Episode) episodeArraylist.get(position)).rating;
            double ratingDouble = 0;
            if (ratingRaw != null && !ratingRaw.isEmpty()) {
                // Rescales a 1 to 10 rating onto 1 to 5 stars. For example, 10 gives 5, 1 gives 1,
                // 5.5 gives 3, and "0" gives about 0.56. A non-numeric rating leaves
                // the rating at 0.
                try {
                    ratingDouble = 1 + (((Double.parseDouble(ratingRaw) - 1) * 4) / 9);
                } catch (NumberFormatException e) {
                    ratingDouble = 0;
                }
            }
            holder1.ratingBar.setRating((float) ratingDouble);

            String durationString;
            try {
                // A duration that formatDuration cannot handle shows as "0" instead of failing the
                // bind.
                durationString = AppUtils.formatDuration(((Episode) episodeArraylist.get(position)).duration);
            } catch (Exception e) {
                durationString = "0";
            }
            durationTv.setText(durationString);
            holder1.plotText.setText(((Episode) episodeArraylist.get(position)).plot);
            // Tapping an episode row passes code 5, this adapter and the holder to
            // DispatchClickListener2.
            holder1.container.setOnClickListener(new DispatchClickListener2(5, this, holder1));
            break;
    }}
}
