/*
 * Loads one list of movies or series for a category screen on a background thread and passes it to
 * the screen that started it. The constructor used sets kind, which picks the movie or series
 * branch and the listener type that onPreExecute and onPostExecute cast to. doInBackground fills
 * the shared results list from favourites, recents or a 15-item page of a category. It returns "1"
 * on success or "0" if anything throws, and onPostExecute hands that status and results to the
 * listener.
 */
package app.fetch;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.CatBySeriesActivity;

import app.ads2.StreamDatabase;
import app.dispatch3.MultiTypeHolder;
import app.flow.TaggedCallback;
import model.MovieItem;
import app.util.DispatchHandler;

import java.util.ArrayList;
import java.util.Collections;

public final class CategoryPageTask extends AsyncTask {
    /**
     * Filled on the worker thread in doInBackground and read only in onPostExecute, which
     * AsyncTask runs after the background step ends.
     */
    public final ArrayList results = new ArrayList<>();
    /**
     * Held as Object because its real type depends on kind: a TaggedCallback for movies, a
     * DispatchHandler for series.
     */
    public final Object listener;
    public final MultiTypeHolder prefs;
    public final StreamDatabase repository;
    // 1 = favourites, 2 = recent, anything else = a category page
    public final int listType;
    public final String categoryId;
    /**
     * One-based page number; page 1 covers items 0 to 14 of a category.
     */
    public final int page;
    // 0 = movies, 1 = series
    public final int kind;

    /**
     * Series constructor; kind 1 sends every callback to the DispatchHandler.
     */
    public CategoryPageTask(CatBySeriesActivity context, int page, String categoryId, int listType, DispatchHandler listener) {
        this.kind = 1;
        this.listener = listener;
        this.listType = listType;
        this.categoryId = categoryId;
        this.page = page;
        this.prefs = new MultiTypeHolder(context, 18);
        this.repository = new StreamDatabase(context);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (kind) {
            case 0:
                String[] strArr = (String[]) params;
                try {
                    switch (listType) {
                        case 1:
                            // movie_order, false when unset, is passed as the ordering flag for
                            // the stored favourites.
                            results.addAll(repository.getMovieList("fav_movie", ((SharedPreferences) prefs.primary).getBoolean("movie_order", false)));
                            break;
                        case 2:
                            results.addAll(repository.getMovieList("recent_movie", ((SharedPreferences) prefs.primary).getBoolean("movie_order", false)));
                            break;
                        default:
                            ArrayList movies = new ArrayList(prefs.getMoviesByCategory(categoryId));
                            // When movie_order is set, the category list is reversed before
                            // paging, so pages count from the other end.
                            if (((SharedPreferences) prefs.primary).getBoolean("movie_order", false))
                                Collections.reverse(movies);
                            if (!movies.isEmpty()) {
                                // For page 3 of 40 movies, start is 30 and end is min(45, 40) =
                                // 40, giving 10 items. A start past the list size gives an empty
                                // page here. Page 0 gives start -15, so get throws and the task
                                // returns "0".
                                int start = (page - 1) * 15;
                                int end = Math.min(start + 15, movies.size());
                                for (int i = start; i < end; i++) results.add((MovieItem) movies.get(i));
                            }
                            break;
                    }
                    // onPostExecute forwards this status; on "0" the listener still receives
                    // results as filled so far.
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            default:
                String[] strArr2 = (String[]) params;
                try {
                    switch (listType) {
                        case 1:
                            results.addAll(repository.getSeriesList("fav_series", ((SharedPreferences) prefs.primary).getBoolean("series_order", false)));
                            break;
                        case 2:
                            results.addAll(repository.getSeriesList("recent_series", ((SharedPreferences) prefs.primary).getBoolean("series_order", false)));
                            break;
                        default:
                            ArrayList series = new ArrayList(prefs.getSeriesByCategory(categoryId));
                            if (((SharedPreferences) prefs.primary).getBoolean("series_order", false))
                                Collections.reverse(series);
                            if (!series.isEmpty()) {
                                int start = (page - 1) * 15;
                                int end = Math.min(start + 15, series.size());
                                // Unlike the movie loop, subList throws when start exceeds end, so
                                // a page past the end of the series list reports "0" rather than
                                // an empty success.
                                results.addAll(series.subList(start, end));
                            }
                            break;
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                ((TaggedCallback) this.listener).showMoviesResponse(str, results);
                super.onPostExecute(str);
                break;
            default:
                ((DispatchHandler) this.listener).onListLoaded(str, results);
                super.onPostExecute(str);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before the background step; movies signal a start, series refresh
        // the empty state.
        switch (kind) {
            case 0:
                ((TaggedCallback) listener).onStart();
                super.onPreExecute();
                break;
            default:
                ((DispatchHandler) listener).updateEmptyState();
                super.onPreExecute();
                break;
        }
    }

    /**
     * Movie constructor; kind 0 sends every callback to the TaggedCallback.
     */
    public CategoryPageTask(CatByMovieActivity context, int page, String categoryId, int listType, TaggedCallback listener) {
        this.kind = 0;
        this.listener = listener;
        this.listType = listType;
        this.categoryId = categoryId;
        this.page = page;
        this.prefs = new MultiTypeHolder(context, 18);
        this.repository = new StreamDatabase(context);
    }
}
