/*
 * Shows search results for the search screen, with one handler per result type. Kind 0 fills the
 * results list with a SeriesAdapter, and any other kind with a LiveAdapter. Each adapter gets a
 * SearchItemClickListener over the same list. showLoading is meant to run before a search and
 * onResults after it. Between them they switch the screen's progress bar, empty container and
 * results list.
 */
package app.ui;

import android.content.Context;

import android.view.View;
import android.widget.Toast;
import com.cynobex.streambox.activity.SearchActivity;

import java.util.ArrayList;

import app.browse.adapters.LiveAdapter;
import app.browse.adapters.OnPositionChangedListener;
import app.browse.adapters.SeriesAdapter;
import mobilepro.CynoBex.R;
import proto.ToastUtils;

public final class SearchResultsHandler {
    public final SearchActivity activity;
    public final int kind;

    public SearchResultsHandler(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * status must not be null, because equals is called on it. Only "1" counts as a successful
     * reply, and any other status shows the server error.
     */
    public final void onResults(String status, ArrayList list) {
        switch (this.kind) {
            case 0:
                SearchActivity activity = this.activity;
                // The progress bar is hidden first, so it disappears on success, on an empty reply
                // and on error alike.
                activity.progressBar.setVisibility(View.GONE);
                if (status.equals("1")) {
                    if (list.isEmpty()) {
                        // A successful but empty list shows the empty state with the no-data
                        // message. Passing TRUE to updateResultsVisibility marks the empty case,
                        // and FALSE marks the case with results.
                        activity.updateResultsVisibility(Boolean.TRUE);
                        ToastUtils.showToast(activity, activity.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT);
                        return;
                    } else {
                        // The click listener's kind 2 pairs with the series adapter, and kind 1
                        // with the live adapter further down.
                        SeriesAdapter seriesAdapter = new SeriesAdapter((Context) activity, list, (OnPositionChangedListener) new SearchItemClickListener(activity, list, 2));
                        activity.resultsRecycler.setAdapter(seriesAdapter);
                        activity.updateResultsVisibility(Boolean.FALSE);
                        return;
                    }
                }
                ToastUtils.showToast(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                activity.updateResultsVisibility(Boolean.TRUE);
                return;
            default:
                SearchActivity activity2 = this.activity;
                activity2.progressBar.setVisibility(View.GONE);
                if (status.equals("1")) {
                    if (list.isEmpty()) {
                        activity2.updateResultsVisibility(Boolean.TRUE);
                        ToastUtils.showToast(activity2, activity2.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT);
                        return;
                    } else {
                        LiveAdapter liveAdapter = new LiveAdapter(activity2, list, new SearchItemClickListener(activity2, list, 1));
                        activity2.resultsRecycler.setAdapter(liveAdapter);
                        activity2.updateResultsVisibility(Boolean.FALSE);
                        return;
                    }
                }
                // The error toast is shown before the visibility update, which is the reverse of
                // the order used for the no-data message.
                ToastUtils.showToast(activity2, activity2.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                activity2.updateResultsVisibility(Boolean.TRUE);
                return;
        }
    }

    /**
     * Both kinds do the same thing: the spinner is shown while the empty view and results are
     * hidden, so neither stale results nor the empty message remain visible during a search.
     */
    public final void showLoading() {
        switch (this.kind) {
            case 0:
                SearchActivity activity = this.activity;
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.emptyContainer.setVisibility(View.GONE);
                activity.resultsRecycler.setVisibility(View.GONE);
                return;
            default:
                SearchActivity activity2 = this.activity;
                activity2.progressBar.setVisibility(View.VISIBLE);
                activity2.emptyContainer.setVisibility(View.GONE);
                activity2.resultsRecycler.setVisibility(View.GONE);
                return;
        }
    }
}
