/*
 * Fetches one series' details off the UI thread. onStart runs first. doInBackground posts the
 * parameters and fills the seasons, episodes, trailer and rating fields. onPostExecute then hands
 * those fields, with status "1" or "0", to the handler's onSeriesInfoLoaded.
 */
package fetch;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.stream.core.StreamHelper;
import app.util.DispatchHandler;
import model.Episode;
import model.Season;
import network.RequestParams;
import utils.AppUtils;

/**
 * Loads a series' seasons, episodes, trailer id and rating (action get_series_info) from the player API:
 * {"info":{"youtube_trailer","rating"}, "seasons":[{"season_number","name"}], "episodes":{"1":[{"id","title","season",
 * "container_extension","info":{"movie_image","rating","duration","plot"}}]}}.
 */
public final class SeriesInfoFetchTask extends AsyncTask<String, String, String> {

    public final DispatchHandler handler;
    public final RequestParams params;
    public final String apiUrl;
    public final ArrayList seasons = new ArrayList();
    public final ArrayList episodes = new ArrayList();
    public String trailer = "";
    public String rating = "";

    public SeriesInfoFetchTask(Context context, DispatchHandler handler, RequestParams params) {
        this.handler = handler;
        this.params = params;
        // The API URL is read once here, when the task is built, not when it runs.
        this.apiUrl = new StreamHelper(context).getPlayerApiUrl();
    }

    @Override
    protected void onPreExecute() {
        handler.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Any exception, such as a network failure, invalid JSON or an episode without an id,
            // ends parsing with "0". Items added before the failure stay in the lists and still
            // reach the handler.
            JSONObject json = new JSONObject(AppUtils.postRequest(apiUrl, params));
            JSONObject seriesInfo = json.optJSONObject("info");
            if (seriesInfo != null) {
                trailer = seriesInfo.optString("youtube_trailer");
                rating = seriesInfo.optString("rating");
            }
            JSONArray seasonArray = json.optJSONArray("seasons");
            for (int i = 0; seasonArray != null && i < seasonArray.length(); i++) {
                JSONObject s = seasonArray.getJSONObject(i);
                seasons.add(new Season(s.optString("season_number"), s.optString("name")));
            }
            JSONObject bySeason = json.optJSONObject("episodes");
            if (bySeason != null) {
                // Episodes of every season key are appended to one flat list in the order the keys
                // are iterated, and each keeps its own "season" value.
                Iterator<String> keys = bySeason.keys();
                while (keys.hasNext()) {
                    JSONArray list = bySeason.getJSONArray(keys.next());
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject e = list.getJSONObject(i);
                        JSONObject info = e.optJSONObject("info");
                        // A missing info object becomes an empty one so the defaults apply: rating
                        // and duration "0", image and plot empty strings.
                        if (info == null) {
                            info = new JSONObject();
                        }
                        episodes.add(new Episode(e.getString("id"), e.optString("title"), e.optString("season"),
                                e.optString("container_extension"), info.optString("movie_image"),
                                info.optString("rating", "0"), info.optString("duration", "0"), info.optString("plot")));
                    }
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the UI thread; on "0" the lists may be empty or only partly filled.
        handler.onSeriesInfoLoaded(result, seasons, episodes, trailer, rating);
        super.onPostExecute(result);
    }
}
