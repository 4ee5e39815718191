/*
 * Routes clicks from many screens and list rows through one listener class. Each instance stores
 * an action code and two objects, and onClick casts those objects to the types that action
 * expects. Adapter cases read the clicked row's position from the holder and pass it to a
 * listener, an activity or shared playlist state. Other cases toggle password visibility, save the
 * live format, open sign-in and details screens, or play and pause a video. The creator must pair
 * each code with matching target and payload objects, or the cast throws a ClassCastException when
 * the view is clicked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChannelImageHolder;
import app.adapter.StarredStreamHolder;
import app.adapter.StarredChannelHolder;
import app.browse.adapters.CastAndLoginAdapter;
import app.browse.adapters.CastViewHolder;
import app.browse.adapters.DnsViewHolder;
import app.browse.adapters.EpisodeHolder;
import app.browse.adapters.LiveAdapter;
import app.browse.adapters.LiveTvAdapter;
import app.browse.adapters.LiveTvHolder;
import app.browse.adapters.LoginListViewHolder;
import app.browse.adapters.MixedListAdapter;
import app.browse.adapters.OnItemSelectedListener;
import app.browse.adapters.OnPositionChangedListener;
import app.browse.adapters.PlayerListAdapter;
import app.browse.adapters.SeasonViewHolder;
import app.browse.adapters.SelectableAdapter;
import app.browse.adapters.SelectionListener;
import app.browse.adapters.SeriesAdapter;
import app.browse.adapters.UserEpisodeAdapter;
import config.AdConfig;
import app.dispatch3.DeviceDialogData;
import app.dispatch3.MultiTypeHolder;
import app.dispatch3.ReadLimitStream;
import app.flow.TaggedCallback;
import model.CastItem;
import model.CategoryItem2;
import model.DnsItem;
import model.DownloadItem;
import model.Episode;
import model.LiveChannel;
import model.LoginItem;
import model.MovieItem;
import model.Season;
import model.SeriesItem;
import app.player.PlayerControls;
import app.stream.core.StreamHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.cynobex.streambox.activity.AddPlaylistActivity;
import com.cynobex.streambox.activity.AddSingleURLActivity;
import com.cynobex.streambox.activity.DetailsMovieActivity;
import com.cynobex.streambox.activity.DetailsSeriesActivity;
import com.cynobex.streambox.activity.DownloadActivity;
import com.cynobex.streambox.activity.SelectPlayerActivity;
import com.cynobex.streambox.activity.SettingFormatActivity;
import com.cynobex.streambox.activity.SignInActivity;
import com.cynobex.streambox.activity.SignInDeviceActivity;
import com.cynobex.streambox.activity.player.PlayerDownloadActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;

import java.util.ArrayList;
import java.util.List;

import mobilepro.CynoBex.R;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 14 have their own cases, and any other value,
     * negative ones included, falls through to play/pause.
     */
    public final int action;
    /**
     * The screen, adapter or controller the action works on; which class it must be depends on
     * action.
     */
    public final Object target;
    /**
     * A second object for the action, such as a view holder, an icon or a helper, cast per case in
     * the same way as target.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a mismatched pair shows up only when the
     * view is clicked.
     */
    public DispatchClickListener2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The action value selects which screen or adapter item this listener serves.
        switch (action) {
            // Saves the chosen live format and swaps the save label for a progress bar, then waits
            // 500 ms before running OpenActivityRunnable with code 4.
            case 0: {
                SettingFormatActivity settingFormatActivity = (SettingFormatActivity) target;
                StreamHelper streamHelper = (StreamHelper) payload;
                streamHelper.saveLiveFormat(settingFormatActivity.selectedFormat);
                settingFormatActivity.findViewById(R.id.tv_save).setVisibility(View.GONE);
                settingFormatActivity.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                // A Handler built with no arguments posts to the current thread's looper, which
                // for a click is the main thread, so the runnable runs on the UI thread half a
                // second later.
                new Handler().postDelayed(new OpenActivityRunnable(settingFormatActivity, 4), 500L);
                break;
            }
            case 1: {
                SignInActivity signInActivity = (SignInActivity) target;
                ImageView imageView = (ImageView) payload;
                // Flips the flag first, and both the icon and the transformation method below read
                // the new value, so they stay in step: true gives the visibility icon and plain
                // text, false gives the crossed-out icon and masked text.
                signInActivity.passwordVisible = !signInActivity.passwordVisible;
                imageView.setImageResource(Boolean.TRUE.equals(signInActivity.passwordVisible)
                        ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
                signInActivity.passwordInput.setTransformationMethod(Boolean.TRUE.equals(signInActivity.passwordVisible)
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            }
            case 2: {
                CastAndLoginAdapter castAndLoginAdapter = (CastAndLoginAdapter) target;
                CastViewHolder castViewHolder = (CastViewHolder) payload;
                // The toast reads the name from the listener's own list at the adapter row's
                // index, so the two lists must be in the same order.
                DeleteHolder castClickAction = (DeleteHolder) castAndLoginAdapter.listener;
                CastItem castItem = (CastItem) castAndLoginAdapter.items.get(castViewHolder.getAbsoluteAdapterPosition());
                // The position is read at click time rather than at bind time, so it follows rows
                // that moved after binding.
                int position = castViewHolder.getAbsoluteAdapterPosition();
                DetailsMovieActivity detailsMovieActivity = (DetailsMovieActivity) castClickAction.activity;
                ArrayList<?> castItems = (ArrayList<?>) castClickAction.items;
                Toast.makeText(detailsMovieActivity, ((CastItem) castItems.get(position)).name, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                SelectableAdapter selectableAdapter = (SelectableAdapter) target;
                DnsViewHolder dnsViewHolder = (DnsViewHolder) payload;
                // SignInActivity gives its DNS adapter a CallbackDispatcher(3) whose target is the screen.
                CallbackDispatcher dnsListener = (CallbackDispatcher) selectableAdapter.listener;
                DnsItem dnsItem = (DnsItem) ((ArrayList<?>) selectableAdapter.items).get(dnsViewHolder.getAbsoluteAdapterPosition());
                int position = dnsViewHolder.getAbsoluteAdapterPosition();
                SignInActivity signInActivity = (SignInActivity) dnsListener.target;
                // Only the first entry ("External") shows the URL field; every other entry hides it.
                signInActivity.urlLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Storing the index and calling notifyDataSetChanged rebinds every row with the
                // new selected index; for example, tapping row 2 sets selectedPosition to 2.
                SelectableAdapter dnsAdapter = signInActivity.dnsAdapter;
                dnsAdapter.selectedPosition = position;
                dnsAdapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                LiveTvAdapter liveTvAdapter = (LiveTvAdapter) target;
                LiveTvHolder liveTvHolder = (LiveTvHolder) payload;
                TaggedCallback taggedCallback = liveTvAdapter.listener;
                DownloadItem downloadItem = liveTvAdapter.items.get(liveTvHolder.getAbsoluteAdapterPosition());
                int position = liveTvHolder.getAbsoluteAdapterPosition();
                // The index is applied to the activity's downloads list, not to the adapter item,
                // to fill the player's title and URL extras; for example, row 1 plays
                // downloads.get(1).
                DownloadActivity downloadActivity = (DownloadActivity) taggedCallback.target;
                Intent intent = new Intent(downloadActivity, PlayerDownloadActivity.class);
                intent.putExtra("channel_title", downloadActivity.downloads.get(position).name);
                intent.putExtra("channel_url", downloadActivity.downloads.get(position).videoUrl);
                downloadActivity.startActivity(intent);
                break;
            }
            case 5: {
                UserEpisodeAdapter userEpisodeAdapter = (UserEpisodeAdapter) target;
                EpisodeHolder episodeHolder = (EpisodeHolder) payload;
                // The adapter's context is cast to SeriesEpisodeOpener, and its activity supplies
                // the apiClient used below.
                SeriesEpisodeOpener seriesEpisodeOpener = (SeriesEpisodeOpener) userEpisodeAdapter.context;
                Episode episode = (Episode) userEpisodeAdapter.items.get(episodeHolder.getAbsoluteAdapterPosition());
                int position = episodeHolder.getAbsoluteAdapterPosition();
                // Only the position is passed on: the interstitial step, then SeriesEpisodeOpener, opens that
                // episode of the filtered list.
                seriesEpisodeOpener.activity.apiClient.showInterstitial(position);
                break;
            }
            case 6: {
                LiveAdapter liveAdapter = (LiveAdapter) target;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) payload;
                OnItemSelectedListener listener = liveAdapter.listener;
                LiveChannel channel2 = (LiveChannel) liveAdapter.items.get(viewHolder.getAbsoluteAdapterPosition());
                // Only the row index is passed on; the listener decides what selecting it means.
                listener.onItemSelected(viewHolder.getAbsoluteAdapterPosition());
                break;
            }
            case 7: {
                SeriesAdapter seriesAdapter = (SeriesAdapter) target;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) payload;
                OnPositionChangedListener listener = (OnPositionChangedListener) seriesAdapter.listener;
                MovieItem movieItem = (MovieItem) seriesAdapter.items.get(viewHolder.getAbsoluteAdapterPosition());
                // Same hand-off as case 6, passing only the clicked index to the adapter's
                // listener.
                listener.onItemSelected(viewHolder.getAbsoluteAdapterPosition());
                break;
            }
            case 8: {
                PlayerListAdapter playerListAdapter = (PlayerListAdapter) target;
                SeasonViewHolder seasonViewHolder = (SeasonViewHolder) payload;
                List<?> seasons = (List<?>) playerListAdapter.items;
                // Seasons numbered "0" are not selectable.
                if (!((Season) seasons.get(seasonViewHolder.getAbsoluteAdapterPosition())).seasonNumber.equals("0")) {
                    SeriesEpisodeOpener seriesEpisodeOpener = (SeriesEpisodeOpener) playerListAdapter.listHost;
                    Season season = (Season) seasons.get(seasonViewHolder.getAbsoluteAdapterPosition());
                    int position = seasonViewHolder.getAbsoluteAdapterPosition();
                    DetailsSeriesActivity detailsSeriesActivity = seriesEpisodeOpener.activity;
                    // The season number is read from the activity's allSeasons list at the clicked
                    // index and assigned before filterEpisodes is called. After that, the
                    // adapter's selected index is updated and its rows are refreshed.
                    detailsSeriesActivity.seasonFilter = ((Season) detailsSeriesActivity.allSeasons.get(position)).seasonNumber;
                    detailsSeriesActivity.filterEpisodes();
                    playerListAdapter.selectedPosition = seasonViewHolder.getAbsoluteAdapterPosition();
                    playerListAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 9: {
                CastAndLoginAdapter castAndLoginAdapter8 = (CastAndLoginAdapter) target;
                LoginListViewHolder loginListViewHolder = (LoginListViewHolder) payload;
                DeleteHolder castClickAction = (DeleteHolder) castAndLoginAdapter8.listener;
                LoginItem loginItem8 = (LoginItem) castAndLoginAdapter8.items.get(loginListViewHolder.getAbsoluteAdapterPosition());
                int i17 = loginListViewHolder.getAbsoluteAdapterPosition();
                SelectPlayerActivity selectPlayerActivity = (SelectPlayerActivity) castClickAction.activity;
                ArrayList<?> loginItems = (ArrayList<?>) castClickAction.items;
                // The title is compared with string resources, so matching follows the current
                // locale. The first equal string wins, and a title equal to none of the five does
                // nothing.
                String title = ((LoginItem) loginItems.get(i17)).title;
                if (title.equals(selectPlayerActivity.getString(R.string.login_with_xtream_codes))) {
                    Intent intent9 = new Intent(selectPlayerActivity, SignInActivity.class);
                    // Every branch sets this same flag, starts its screen and then finishes the
                    // chooser. Only the target class and the "from" extra differ; for example, the
                    // R.string._1_stream entry opens SignInActivity with "from" set to "stream".
                    intent9.setFlags(67108864);
                    intent9.putExtra("from", "xtream");
                    selectPlayerActivity.startActivity(intent9);
                    selectPlayerActivity.finish();
                } else {
                    if (title.equals(selectPlayerActivity.getString(R.string._1_stream))) {
                        Intent intent9 = new Intent(selectPlayerActivity, SignInActivity.class);
                        intent9.setFlags(67108864);
                        intent9.putExtra("from", "stream");
                        selectPlayerActivity.startActivity(intent9);
                        selectPlayerActivity.finish();
                    } else {
                        if (title.equals(selectPlayerActivity.getString(R.string.m3u_playlist))) {
                            Intent intent9 = new Intent(selectPlayerActivity, AddPlaylistActivity.class);
                            intent9.setFlags(67108864);
                            intent9.putExtra("from", "");
                            selectPlayerActivity.startActivity(intent9);
                            selectPlayerActivity.finish();
                        } else {
                            if (title.equals(selectPlayerActivity.getString(R.string.login_with_device_id))) {
                                Intent intent9 = new Intent(selectPlayerActivity, SignInDeviceActivity.class);
                                intent9.setFlags(67108864);
                                intent9.putExtra("from", "");
                                selectPlayerActivity.startActivity(intent9);
                                selectPlayerActivity.finish();
                            } else {
                                if (title.equals(selectPlayerActivity.getString(R.string.play_single_stream))) {
                                    Intent intent9 = new Intent(selectPlayerActivity, AddSingleURLActivity.class);
                                    intent9.setFlags(67108864);
                                    intent9.putExtra("from", "");
                                    selectPlayerActivity.startActivity(intent9);
                                    selectPlayerActivity.finish();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                SeriesAdapter seriesAdapter10 = (SeriesAdapter) target;
                RecyclerView.ViewHolder viewHolder10 = (RecyclerView.ViewHolder) payload;
                SelectionListener selectionListener = (SelectionListener) seriesAdapter10.listener;
                SeriesItem seriesItem10 = (SeriesItem) seriesAdapter10.items.get(viewHolder10.getAbsoluteAdapterPosition());
                // Forwards only the clicked index to the SelectionListener.
                selectionListener.onSelected(viewHolder10.getAbsoluteAdapterPosition());
                break;
            }
            case 11: {
                SelectableAdapter selectableAdapter112 = (SelectableAdapter) target;
                ChannelImageHolder channelCardHolder = (ChannelImageHolder) payload;
                // Two nested lists are involved: deviceDialogData.holder is the outer category
                // row, and position is the tile clicked inside that row.
                DeviceDialogData deviceDialogData = (DeviceDialogData) selectableAdapter112.listener;
                LiveChannel liveChannel = (LiveChannel) selectableAdapter112.items.get(channelCardHolder.getAbsoluteAdapterPosition());
                int position = channelCardHolder.getAbsoluteAdapterPosition();
                MixedListAdapter mixedListAdapter = (MixedListAdapter) deviceDialogData.adapter;
                try {
                    // Shared static state is written before the player starts. The clicked index
                    // goes to AdConfig.selectedPosition, and AdConfig.playlist is refilled with
                    // the channels of the category at the outer row; for example, tile 5 in
                    // category row 2 gives selectedPosition 5 and the channels of
                    // categories.get(2).
                    AdConfig.selectedPosition = position;
                    ArrayList channels = AdConfig.playlist;
                    // Clearing is skipped when the list is already empty; either way, after addAll
                    // it holds only the new category's channels.
                    if (!channels.isEmpty()) {
                        channels.clear();
                    }
                    List<?> categories = (List<?>) mixedListAdapter.items;
                    Context context = (Context) mixedListAdapter.context;
                    channels.addAll(((CategoryItem2) categories.get(((RecyclerView.ViewHolder) deviceDialogData.holder).getAbsoluteAdapterPosition())).channels);
                    context.startActivity(new Intent(context, PlayerLiveActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 12: {
                SeriesAdapter seriesAdapter12 = (SeriesAdapter) target;
                StarredStreamHolder movieCardHolder = (StarredStreamHolder) payload;
                ReadLimitStream readLimitStream = (ReadLimitStream) seriesAdapter12.listener;
                MovieItem movieItem122 = (MovieItem) seriesAdapter12.items.get(movieCardHolder.getAbsoluteAdapterPosition());
                int position = movieCardHolder.getAbsoluteAdapterPosition();
                MixedListAdapter mixedListAdapter = (MixedListAdapter) readLimitStream.adapter;
                // As in case 11, the outer holder picks the category and position picks the movie
                // within that category's movies list. The details screen is built from that entry,
                // not from the adapter's own item.
                MovieItem selectedMovie = (MovieItem) ((CategoryItem2) ((List<?>) mixedListAdapter.items)
                        .get(((RecyclerView.ViewHolder) readLimitStream.holder).getAbsoluteAdapterPosition())).movies
                        .get(position);
                Context context = (Context) mixedListAdapter.context;
                Intent intent = new Intent(context, DetailsMovieActivity.class);
                // The details screen receives the movie's id, name, icon and rating under these
                // keys.
                intent.putExtra("stream_id", selectedMovie.streamId);
                intent.putExtra("stream_name", selectedMovie.name);
                intent.putExtra("stream_icon", selectedMovie.icon);
                intent.putExtra("stream_rating", selectedMovie.rating);
                context.startActivity(intent);
                break;
            }
            case 13: {
                SeriesAdapter seriesAdapter13 = (SeriesAdapter) target;
                StarredChannelHolder seriesCardHolder = (StarredChannelHolder) payload;
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) seriesAdapter13.listener;
                SeriesItem seriesItem13 = (SeriesItem) seriesAdapter13.items.get(seriesCardHolder.getAbsoluteAdapterPosition());
                int position = seriesCardHolder.getAbsoluteAdapterPosition();
                MixedListAdapter mixedListAdapter = (MixedListAdapter) multiTypeHolder.secondary;
                // Same two-level lookup for series: primary is the outer category row, secondary
                // is the outer adapter, and position indexes the category's series list.
                SeriesItem selectedSeries = (SeriesItem) ((CategoryItem2) ((List<?>) mixedListAdapter.items)
                        .get(((RecyclerView.ViewHolder) multiTypeHolder.primary).getAbsoluteAdapterPosition())).series
                        .get(position);
                Context context = (Context) mixedListAdapter.context;
                Intent intent = new Intent(context, DetailsSeriesActivity.class);
                // The series details screen receives the id, name, rating and cover under these
                // keys.
                intent.putExtra("series_id", selectedSeries.seriesId);
                intent.putExtra("series_name", selectedSeries.name);
                intent.putExtra("series_rating", selectedSeries.rating);
                intent.putExtra("series_cover", selectedSeries.cover);
                context.startActivity(intent);
                break;
            }
            case 14:
                // Passes target, payload and the clicked view unchanged to the static m8_2.a.
                m8_2.a((m8_2) target, (a8_2) payload, view);
                break;
            // Reached by every action outside 0 to 14.
            default: {
                PlayerControls playerControls = (PlayerControls) target;
                ImageView playPauseIcon = (ImageView) payload;
                YouTubePlayer player = playerControls.player;
                // While the video is playing, this click pauses it.
                if (playerControls.stateTracker.getState() == PlayerConstants.PlayerState.PLAYING) {
                    // The icon shows what the next click will do: ic_play after pausing, ic_pause
                    // after starting.
                    playPauseIcon.setImageResource(R.drawable.ic_play);
                    player.pause();
                } else {
                    // Any other state is treated as not playing, so the click starts playback.
                    playPauseIcon.setImageResource(R.drawable.ic_pause);
                    player.play();
                }
                break;
            }
        }
    }
}
