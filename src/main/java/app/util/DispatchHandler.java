package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.browse.adapters.LiveAdapter;
import app.browse.adapters.PlayerListAdapter;
import app.browse.adapters.SeriesAdapter;
import app.stream.core.StreamHelper;
import app.ui.CatByLiveCallbacks;
import app.ui.CatBySeriesCallbacks;
import app.ui.SeriesEpisodeOpener;
import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.CatBySeriesActivity;
import com.cynobex.streambox.activity.DetailsSeriesActivity;
import com.cynobex.streambox.activity.MainActivity;
import com.cynobex.streambox.activity.SelectPlayerActivity;
import login.LoginCallback;
import model.Season;
import model.SeriesItem;
import mobilepro.CynoBex.R;
import proto.ToastUtils;
import utils.AppUtils;

/**
 * Hands a task's result back to the screen that started it (target). The kind names the screen:
 * 2 the live category grid and 3 the series category grid (a page of LiveStreamPageTask or
 * CategoryPageTask), 4 series details (SeriesInfoFetchTask), 6 the auto-login of the launcher or
 * DialogActivity (LoginCheckTask), 7 the device sign-in (LoadDataTask reads target itself).
 */
public final class DispatchHandler implements LoginCallback {

    public final Object target;
    public final int kind;

    public DispatchHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Before a page loads: the first page shows the progress bar in place of list and empty view. */
    public void updateEmptyState() {
        if (kind == 2) {
            CatByLiveActivity activity = (CatByLiveActivity) target;
            if (activity.items.isEmpty()) {
                showLoading(activity.recyclerView, activity.emptyContainer, activity.progressBar);
            }
        } else {
            CatBySeriesActivity activity = (CatBySeriesActivity) target;
            if (activity.items.isEmpty()) {
                showLoading(activity.recyclerView, activity.emptyContainer, activity.progressBar);
            }
        }
    }

    private static void showLoading(View list, View empty, View progress) {
        list.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * A page arrived ("1") or failed. Items are appended and the page advances; the first page
     * sets up the adapter. An empty page ends paging; the empty view shows when nothing was found.
     */
    public void onListLoaded(String result, ArrayList list) {
        if (kind == 2) {
            CatByLiveActivity activity = (CatByLiveActivity) target;
            if ("1".equals(result) && !list.isEmpty()) {
                activity.items.addAll(list);
                activity.page++;
                activity.isLoading = false;
                if (activity.itemAdapter == null) {
                    activity.itemAdapter = new LiveAdapter(activity, activity.items, new CatByLiveCallbacks(activity));
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                } else {
                    activity.itemAdapter.notifyDataSetChanged();
                }
            } else {
                // No further page is asked for after an empty or failed one.
                activity.isLoading = true;
                activity.emptyMessage = activity.getString("1".equals(result) ? R.string.err_no_data_found : R.string.err_server_not_connected);
            }
            activity.updateEmptyState();
        } else {
            CatBySeriesActivity activity = (CatBySeriesActivity) target;
            if ("1".equals(result) && !list.isEmpty()) {
                activity.items.addAll(list);
                activity.page++;
                if (activity.itemAdapter == null) {
                    activity.itemAdapter = new SeriesAdapter(activity, activity.items, new CatBySeriesCallbacks(activity));
                    activity.recyclerView.setAdapter(activity.itemAdapter);
                } else {
                    activity.itemAdapter.notifyDataSetChanged();
                }
            } else {
                activity.emptyMessage = activity.getString("1".equals(result) ? R.string.err_no_data_found : R.string.err_server_not_connected);
            }
            activity.updateEmptyState();
        }
    }

    /**
     * Series details (kind 4): seasons, episodes and trailer id of get_series_info arrived or failed.
     * Without a trailer id the trailer URL is empty, so the trailer button opens nothing. Loaded, the
     * heart shows fav_series, the stars the rating, and the series is stored as recent_series.
     */
    public void onSeriesInfoLoaded(String result, ArrayList seasons, ArrayList episodes, String trailer, String rating) {
        DetailsSeriesActivity activity = (DetailsSeriesActivity) target;
        activity.downloadHelper.dismiss();
        if ("1".equals(result)) {
            activity.allSeasons.clear();
            activity.allSeasons.addAll(seasons);
            activity.episodes.clear();
            activity.episodes.addAll(episodes);
            activity.trailerBaseUrl = trailer.isEmpty() ? "" : activity.trailerBaseUrl + trailer;
            // the season row: it opens at the first season, marked; a tap (DispatchClickListener2
            // kind 8) filters the episodes
            if (!seasons.isEmpty()) {
                activity.seasonFilter = ((Season) seasons.get(0)).seasonNumber;
            }
            RecyclerView seasonsList = activity.findViewById(R.id.rv_seasons);
            seasonsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            seasonsList.setAdapter(new PlayerListAdapter(activity, activity.allSeasons, new SeriesEpisodeOpener(activity), 2));
            activity.filterEpisodes();
            activity.favIcon.setImageResource(Boolean.TRUE.equals(activity.watchHistory.hasSeries("fav_series", activity.seriesId))
                    ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
            // the movie details' rule
            int stars = AppUtils.starCount(rating);
            ImageView[] starViews = {activity.starOne, activity.starTwo, activity.starThree, activity.starFour, activity.starFive};
            for (int i = 0; i < starViews.length; i++) {
                starViews[i].setImageResource(i < stars ? R.drawable.ic_star : R.drawable.ic_star_border);
            }
            activity.watchHistory.saveRecentSeries("recent_series",
                    new SeriesItem(activity.seriesName, activity.seriesId, activity.seriesCover, rating, ""), 20);
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onStart() {
        if (kind == 4) {
            ((DetailsSeriesActivity) target).downloadHelper.show();
        }
    }

    /**
     * Auto-login (kind 6): an accepted account refreshes the saved server info and opens the main
     * screen; otherwise the sign-in choice opens.
     */
    @Override
    public void onLoginResult(String status, String username, String password, String message, int auth,
                              String accountStatus, String expDate, String isTrial, String activeConnections,
                              String createdAt, String maxConnections, String allowedOutputFormats, boolean xuiEnabled,
                              String version, int revision, String serverUrl, String port, String httpsPort,
                              String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone) {
        Activity activity = (Activity) target;
        Intent intent;
        if ("1".equals(status)) {
            new StreamHelper(activity).saveLoginInfo(username, password, message, auth, accountStatus, expDate, isTrial,
                    activeConnections, createdAt, maxConnections, xuiEnabled, version, revision, serverUrl, port,
                    httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, timezone);
            intent = new Intent(activity, MainActivity.class);
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
            intent = new Intent(activity, SelectPlayerActivity.class);
            intent.putExtra("from", "");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
