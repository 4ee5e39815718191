/*
 * Loads one list of live channels for a category screen on a background thread: favourites,
 * recents, or a 15-item page of a category, reversed first when the live order preference is set.
 * onPreExecute asks the listener to update its empty state. doInBackground fills results and
 * returns "1", or "0" if anything throws, and onPostExecute hands that status and results to the
 * listener.
 */
package app.fetch;

import android.os.AsyncTask;

import com.cynobex.streambox.activity.CatByLiveActivity;

import app.ads2.StreamDatabase;
import app.dispatch3.MultiTypeHolder;
import model.LiveChannel;
import app.util.DispatchHandler;

import java.util.ArrayList;
import java.util.Collections;

public final class LiveStreamPageTask extends AsyncTask {
    public final DispatchHandler listener;
    public final ArrayList results = new ArrayList<>();
    public final MultiTypeHolder prefs;
    public final StreamDatabase repository;
    /**
     * Page length for category paging; page 2 covers items 15 to 29.
     */
    public final int pageSize = 15;
    // 1 = favourites, 2 = recent, anything else = a category page
    public final int listType;
    public final String categoryId;
    public final int page;

    public LiveStreamPageTask(CatByLiveActivity context, int page, String categoryId, int listType, DispatchHandler listener) {
        this.listener = listener;
        this.listType = listType;
        this.categoryId = categoryId;
        this.page = page;
        this.prefs = new MultiTypeHolder(context, 18);
        this.repository = new StreamDatabase(context);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] strArr = (String[]) params;
        try {
            switch (this.listType) {
                case 1:
                    results.addAll(repository.getLiveList("fav_live", prefs.isLiveOrder()));
                    break;
                case 2:
                    results.addAll(repository.getLiveList("recent_live", prefs.isLiveOrder()));
                    break;
                default:
                    ArrayList channels = new ArrayList(prefs.getLiveByCategory(categoryId));
                    if (!channels.isEmpty()) {
                        // A null from isLiveOrder counts as false, so the list keeps its stored
                        // order.
                        if (Boolean.TRUE.equals(prefs.isLiveOrder())) Collections.reverse(channels);
                        if (!channels.isEmpty()) {
                            // For page 2 of 20 channels, start is 15 and end is min(30, 20) = 20,
                            // giving 5 channels. A start past the end gives an empty page, and
                            // page 0 makes get(-15) throw, so the task returns "0".
                            int start = (page - 1) * pageSize;
                            int end = Math.min(start + pageSize, channels.size());
                            for (int i = start; i < end; i++) {
                                results.add((LiveChannel) channels.get(i));
                            }
                        }
                    }
                    break;
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        // Runs on the UI thread after doInBackground, so results is complete when the listener
        // reads it.
        listener.onListLoaded(str, results);
        super.onPostExecute(str);
    }

    @Override
    public final void onPreExecute() {
        listener.updateEmptyState();
        super.onPreExecute();
    }
}
