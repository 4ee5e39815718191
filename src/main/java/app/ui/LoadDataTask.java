/*
 * Runs one of five background loads chosen by the constructor, which also fixes the owner type and
 * what arg holds. Mode 0 fetches cast JSON for a movie details screen, and mode 1 posts request
 * parameters to fetch sign-in devices. Modes 2, 3 and 4 build home-screen rows for live TV, movies
 * and series from the owner fragment's dataStore. onPreExecute shows loading views, doInBackground
 * fills the lists off the UI thread and returns "1" or "0", and onPostExecute reads that string on
 * the UI thread to show results or an error. As with any AsyncTask, each instance can be executed
 * only once.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.CastAndLoginAdapter;
import app.browse.adapters.UserEpisodeAdapter;
import app.recent.RecentMoviesFragment;
import app.recent.RecentSeriesFragment;
import app.recent.RecentTvFragment;
import app.stream.core.StreamHelper;
import app.util.DispatchHandler;
import com.cynobex.streambox.activity.DetailsMovieActivity;
import com.cynobex.streambox.activity.SignInDeviceActivity;
import config.AdConfig;
import model.CastItem;
import model.CategoryItem;
import model.CategoryItem2;
import model.LiveChannel;
import model.MovieItem;
import model.SeriesItem;
import model.SignInDevice;
import utils.AppUtils;
import mobilepro.CynoBex.R;
import org.json.JSONArray;
import org.json.JSONObject;
import proto.ToastUtils;
import network.RequestParams;

import java.util.ArrayList;
import java.util.Collections;

public final class LoadDataTask extends AsyncTask {
    /**
     * Result list: for mode 0 it is the caller's own list, so cast entries land there too; for the
     * other modes it is a fresh list of sign-in devices or CategoryItem categories.
     */
    public final ArrayList items;
    public final Object owner;
    /**
     * Per-mode input: the cast URL string for mode 0, the RequestParams for mode 1, and for modes
     * 2 to 4 an empty list that collects every channel, movie or series before grouping.
     */
    public final Object arg;
    // 0: cast, 1: sign-in devices, 2: live TV, 3: movies, 4: series
    public final int mode;

    @Override
    public Object doInBackground(Object[] objArr) {
        int modeEnum = this.mode;
        Object modeObj = this.owner;
        String str = "0";
        Object mode = this.arg;
        ArrayList items = this.items;
        switch (modeEnum) {
            case 0: {
                String[] strArr = (String[]) objArr;
                try {
                    String apiKey = ((DetailsMovieActivity) modeObj).favouriteManager.preferences.getString("tmdb_key", "");
                    // The JSON must hold a cast array whose entries have string id, name and
                    // profile_path; a missing key throws, and the catch returns "0" while entries
                    // added before the failure stay in items.
                    JSONObject jsonObject = new JSONObject(AppUtils.getJson((String) mode, apiKey));
                    JSONArray optJSONArray = jsonObject.getJSONArray("cast");
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject jsonObject2 = optJSONArray.getJSONObject(i);
                        items.add(new CastItem(jsonObject2.getString("id"), jsonObject2.getString("name"), jsonObject2.getString("profile_path")));
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            }
            case 1: {
                String[] strArr2 = (String[]) objArr;
                int i = AdConfig.flag;
                try {
                    // optJSONArray gives null when CYNOBEX_APP is absent, so length() then throws
                    // NullPointerException and the catch returns "0".
                    JSONArray optJSONArray = new JSONObject(AppUtils.postRequest("https://panel.example/api.php", (RequestParams) mode)).optJSONArray("CYNOBEX_APP");
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        JSONObject jsonObject3 = optJSONArray.getJSONObject(i2);
                        // Entries carrying a success key are status messages and add no device;
                        // their success and MSG keys must still exist, since getString throws and
                        // ends the whole parse with "0".
                        if (!jsonObject3.has("success")) {
                            String string = jsonObject3.getString("id");
                            String string2 = jsonObject3.getString("user_type");
                            String string3 = jsonObject3.getString("user_name");
                            String string4 = jsonObject3.getString("user_password");
                            // A device keeps type, user name, password and dns_base; id and
                            // device_id must also be present for the entry to parse without
                            // throwing.
                            SignInDevice signInDevice = new SignInDevice(string2, string3, string4, jsonObject3.getString("dns_base"));
                            jsonObject3.getString("device_id");
                            items.add(signInDevice);
                        } else {
                            jsonObject3.getString("success");
                            jsonObject3.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            }
            case 2: {
                String[] strArr3 = (String[]) objArr;
                ArrayList arrayList = (ArrayList) mode;
                RecentTvFragment recentTvFragment = (RecentTvFragment) modeObj;
                ArrayList arrayList2 = recentTvFragment.loadedItems;
                try {
                    // Categories go to items and all live channels to the arg list; both reads
                    // from the fragment's dataStore happen on this background thread.
                    items.addAll(recentTvFragment.dataStore.getLiveCategories());
                    arrayList.addAll(recentTvFragment.dataStore.getLiveChannels());
                    if (!arrayList.isEmpty()) {
                        // Sorting with the comparator built from 4 and then reversing puts the
                        // channels in the reverse of that comparator's order, and this order
                        // decides which ten channels each row shows.
                        Collections.sort(arrayList, new androidx.viewpager.widget.b_2(4));
                        Collections.reverse(arrayList);
                    }
                    // Either list being empty ends with "0", which onPostExecute reports as no
                    // data found.
                    if (items.isEmpty()) {
                        return str;
                    }
                    if (arrayList.isEmpty()) {
                        return str;
                    }

                    // Each category gets one row, filled by scanning every channel, so the cost is
                    // categories times channels; for example 3 categories and 400 channels mean
                    // 1200 comparisons.
                    for (int i2 = 0; i2 < items.size(); i2++) {
                        CategoryItem category = (CategoryItem) items.get(i2);
                        // The type data marks an ordinary row, as opposed to the slider and ads
                        // rows.
                        CategoryItem2 categoryItem2 = new CategoryItem2(category.id, category.name, "data");

                        try {
                            ArrayList items2 = new ArrayList();
                            String targetCategoryId = ((CategoryItem) items.get(i2)).id;

                            ArrayList matches = new ArrayList();
                            for (Object obj : arrayList) {
                                LiveChannel channel = (LiveChannel) obj;
                                if (channel.categoryId.equals(targetCategoryId)) {
                                    matches.add(channel);
                                }
                            }

                            if (!matches.isEmpty()) {
                                // A row holds at most ten channels: a category with 25 matches
                                // keeps the first 10 in sorted order, while one with 4 matches
                                // keeps all 4.
                                int c = Math.min(10, matches.size());
                                for (int i3 = 0; i3 < c; i3++) {
                                    LiveChannel liveChannel = (LiveChannel) matches.get(i3);
                                    items2.add(liveChannel);
                                }
                            }

                            categoryItem2.channels = items2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Rows are appended to the fragment's loadedItems; nothing here clears
                        // that list first.
                        arrayList2.add(categoryItem2);
                    }

                    if (arrayList2.isEmpty()) return "1";
                    try {
                        // page counts from 1 and each page takes five rows. For example, 12 rows
                        // on page 2 give m = 5 and min2 = 10, so rows 5 to 9 are added. Page 3
                        // adds rows 10 and 11, and page 4 gives m = 15, so the loop adds nothing.
                        int m = (recentTvFragment.page - 1) * 5;
                        int min2 = Math.min(m + 5, arrayList2.size());
                        for (int i = m; i < min2; i++) {
                            recentTvFragment.items.add((CategoryItem2) arrayList2.get(i));
                        }
                        // An ads row follows every page, even one whose loop added no rows.
                        recentTvFragment.items.add(new CategoryItem2("0", "ads", "ads"));
                        return "1";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "0";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            }
            case 3: {
                String[] strArr4 = (String[]) objArr;
                RecentMoviesFragment recentMoviesFragment = (RecentMoviesFragment) modeObj;
                ArrayList arrayList3 = recentMoviesFragment.loadedItems;
                ArrayList arrayList4 = (ArrayList) mode;
                int m;
                try {
                    items.addAll(recentMoviesFragment.dataStore.getMovieCategories());
                    // Movies go to the arg list, and the sort with comparator 5 followed by the
                    // reverse fixes the order used for both the slider and the category rows.
                    arrayList4.addAll(recentMoviesFragment.dataStore.getMoviesByCategory(""));
                    if (!arrayList4.isEmpty()) {
                        Collections.sort(arrayList4, new androidx.viewpager.widget.b_2(5));
                        Collections.reverse(arrayList4);
                    }
                    if (items.isEmpty()) {
                        return str;
                    }
                    if (arrayList4.isEmpty()) {
                        return str;
                    }

                    try {
                        // The slider row holds the first five sorted movies and is added before
                        // the category rows. When loadedItems starts empty, it therefore becomes
                        // row 0, and page 1 shows it with the first four categories.
                        CategoryItem2 sliderItem = new CategoryItem2("0", "slider", "slider");
                        ArrayList sliderList = new ArrayList();
                        int min = Math.min(5, arrayList4.size());
                        for (int i = 0; i < min; i++) {
                            MovieItem movieItem = (MovieItem) arrayList4.get(i);
                            sliderList.add(movieItem);
                        }

                        sliderItem.movies = sliderList;
                        arrayList3.add(sliderItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    for (int i2 = 0; i2 < items.size(); i2++) {
                        CategoryItem category = (CategoryItem) items.get(i2);
                        String categoryId = category.id;
                        String categoryName = category.name;
                        CategoryItem2 categoryItem2 = new CategoryItem2(categoryId, categoryName, "data");

                        try {
                            ArrayList items2 = new ArrayList();
                            String targetCategoryId = categoryId;

                            ArrayList matches = new ArrayList();
                            for (Object obj : arrayList4) {
                                MovieItem item = (MovieItem) obj;
                                if (item.categoryId.equals(targetCategoryId)) {
                                    matches.add(item);
                                }
                            }

                            if (!matches.isEmpty()) {
                                // As with channels, each category row keeps at most its first ten
                                // movies in sorted order.
                                int c = Math.min(10, matches.size());
                                for (int i3 = 0; i3 < c; i3++) {
                                    MovieItem movieItem = (MovieItem) matches.get(i3);
                                    items2.add(movieItem);
                                }
                            }

                            categoryItem2.movies = items2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        arrayList3.add(categoryItem2);
                    }


                    if (arrayList3.isEmpty()) return "1";
                    try {
                        // Paging matches the live TV branch, except that the slider takes one of
                        // the five places on page 1; for example, a slider and 9 categories give
                        // page 1 rows 0 to 4 and page 2 rows 5 to 9.
                        m = (recentMoviesFragment.page - 1) * 5;
                        int min2 = Math.min(m + 5, arrayList3.size());
                        for (int i = m; i < min2; i++) {
                            recentMoviesFragment.items.add((CategoryItem2) arrayList3.get(i));
                           
                        }
                         recentMoviesFragment.items.add(new CategoryItem2("0", "ads", "ads"));
                        return "1";
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "0";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            }

            // Covers mode 4 and any other value. Series rows are built like the movie rows, with
            // comparator 6, a five-series slider and up to ten series per category.
            default: {
                String[] strArr5 = (String[]) objArr;
                RecentSeriesFragment recentSeriesFragment = (RecentSeriesFragment) modeObj;
                ArrayList arrayList7 = recentSeriesFragment.loadedItems;
                ArrayList arrayList8 = (ArrayList) mode;
                int m;
                try {
                    items.addAll(recentSeriesFragment.dataStore.getSeriesCategories());
                    arrayList8.addAll(recentSeriesFragment.dataStore.getSeriesByCategory(""));
                    if (!arrayList8.isEmpty()) {
                        Collections.sort(arrayList8, new androidx.viewpager.widget.b_2(6));
                        Collections.reverse(arrayList8);
                    }
                    if (items.isEmpty()) {
                        return str;
                    }
                    if (arrayList8.isEmpty()) {
                        return str;
                    }

                    try {
                        CategoryItem2 sliderItem = new CategoryItem2("0", "slider", "slider");
                        ArrayList sliderList = new ArrayList();
                        int min = Math.min(5, arrayList8.size());
                        for (int i = 0; i < min; i++) {
                            SeriesItem seriesItem = (SeriesItem) arrayList8.get(i);
                            sliderList.add(seriesItem);
                        }

                        sliderItem.series = sliderList;
                        arrayList7.add(sliderItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    for (int i = 0; i < items.size(); i++) {
                        CategoryItem category = (CategoryItem) items.get(i);
                        String categoryId = category.id;
                        String categoryName = category.name;
                        CategoryItem2 categoryItem2 = new CategoryItem2(categoryId, categoryName, "data");

                        try {
                            ArrayList items2 = new ArrayList();
                            String targetCategoryId = categoryId;

                            ArrayList matches = new ArrayList();
                            for (Object obj : arrayList8) {
                                SeriesItem item = (SeriesItem) obj;
                                if (item.categoryId.equals(targetCategoryId)) {
                                    matches.add(item);
                                }
                            }

                            if (!matches.isEmpty()) {
                                int c = Math.min(10, matches.size());
                                for (int i3 = 0; i3 < c; i3++) {
                                    SeriesItem seriesItem = (SeriesItem) matches.get(i3);
                                    items2.add(seriesItem);
                                }
                            }

                            categoryItem2.series = items2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        arrayList7.add(categoryItem2);
                    }


                    if (arrayList7.isEmpty()) return "1";
                    try {
                        // Page arithmetic matches the movie branch, so page 1 holds the slider and
                        // four categories when loadedItems starts empty.
                        m = (recentSeriesFragment.page - 1) * 5;
                        int min2 = Math.min(m + 5, arrayList7.size());
                        for (int i = m; i < min2; i++) {
                            recentSeriesFragment.items.add((CategoryItem2) arrayList7.get(i));
                           
                        }
                         recentSeriesFragment.items.add(new CategoryItem2("0", "ads", "ads"));
                        return "1";
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "0";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            }
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        int i = this.mode;
        ArrayList arrayList = this.items;
        Object mode = this.owner;
        switch (i) {
            case 0:
                String str = (String) obj;
                DetailsMovieActivity detailsMovieActivity = (DetailsMovieActivity) mode;
                if (!detailsMovieActivity.isFinishing()) {
                    detailsMovieActivity.findViewById(R.id.pb_cast).setVisibility(View.GONE);
                    // On "0" the cast heading stays visible from onPreExecute and the list stays
                    // hidden; only the progress bar is removed.
                    if (str.equals("1")) {
                        if (!arrayList.isEmpty()) {
                            RecyclerView recyclerView = (RecyclerView) detailsMovieActivity.findViewById(R.id.rv_cast);
                            // Cast shows in a horizontal list whose adapter and DeleteHolder click
                            // action both hold the same list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(detailsMovieActivity, LinearLayoutManager.HORIZONTAL, false));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            DeleteHolder castClickAction = new DeleteHolder(0, detailsMovieActivity, arrayList);
                            recyclerView.setAdapter(new CastAndLoginAdapter(arrayList, castClickAction, 0));
                            detailsMovieActivity.findViewById(R.id.tv_top_cast).setVisibility(View.VISIBLE);
                            detailsMovieActivity.findViewById(R.id.rv_cast).setVisibility(View.VISIBLE);
                        } else {
                            detailsMovieActivity.findViewById(R.id.tv_top_cast).setVisibility(View.GONE);
                        }
                    }
                }
                super.onPostExecute(str);
                return;
            case 1:
                String str2 = (String) obj;
                // For mode 1 the owner is a DispatchHandler, and its target is the sign-in
                // activity.
                SignInDeviceActivity signInDeviceActivity = (SignInDeviceActivity) ((DispatchHandler) mode).target;
                if (!signInDeviceActivity.isFinishing()) {
                    if (str2.equals("1")) {
                        if (arrayList.isEmpty()) {
                            int i2 = SignInDeviceActivity.DEFAULT_VALUE;
                            signInDeviceActivity.updateEmptyView();
                        } else {
                            // New devices are appended to the activity's items and a fresh adapter
                            // replaces the old one; updateEmptyView runs on every path so the
                            // empty view tracks the list.
                            signInDeviceActivity.items.addAll(arrayList);
                            UserEpisodeAdapter userAdapter = new UserEpisodeAdapter(signInDeviceActivity, signInDeviceActivity.items, new CallbackDispatcher(signInDeviceActivity, 4));
                            signInDeviceActivity.recyclerView.setAdapter(userAdapter);
                            signInDeviceActivity.updateEmptyView();
                        }
                    } else {
                        // Any failure, whether the request or the parse failed, shows the same
                        // server-not-connected toast.
                        ToastUtils.show(signInDeviceActivity, signInDeviceActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                        int i3 = SignInDeviceActivity.DEFAULT_VALUE;
                        signInDeviceActivity.updateEmptyView();
                    }
                }
                super.onPostExecute(str2);
                return;
            case 2:
                String str3 = (String) obj;
                RecentTvFragment recentTvFragment = (RecentTvFragment) mode;
                if (recentTvFragment.getActivity() != null) {
                    // On failure the bar is hidden, loading is cleared and an empty date_tv value
                    // is stored before the no-data toast.
                    if (str3.equals("1")) {
                        RecentTvFragment.showItems(recentTvFragment);
                        recentTvFragment.loading = true;
                    } else {
                        recentTvFragment.loadingBar.setVisibility(View.GONE);
                        recentTvFragment.loading = false;
                        StreamHelper prefs = recentTvFragment.prefs;
                        int i4 = AdConfig.flag;
                        SharedPreferences.Editor edit = (SharedPreferences.Editor) prefs.tertiary;
                        edit.putString("date_tv", "");
                        edit.apply();
                        ToastUtils.show(recentTvFragment.getActivity(), recentTvFragment.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT);
                    }
                    return;
                }
                return;
            case 3:
                String str4 = (String) obj;
                RecentMoviesFragment recentMoviesFragment = (RecentMoviesFragment) mode;
                // A detached fragment, where getActivity returns null, gets no update, so its
                // loading bar is left visible.
                if (recentMoviesFragment.getActivity() != null) {
                    if (str4.equals("1")) {
                        RecentMoviesFragment.showItems(recentMoviesFragment);
                    } else {
                        recentMoviesFragment.loadingBar.setVisibility(View.GONE);
                        StreamHelper prefs = recentMoviesFragment.prefs;
                        int i4 = AdConfig.flag;
                        SharedPreferences.Editor edit2 = (SharedPreferences.Editor) prefs.tertiary;
                        // On failure the movie branch stores an empty date_movies, as the TV and
                        // series branches do with their own keys.
                        edit2.putString("date_movies", "");
                        edit2.apply();
                        ToastUtils.show(recentMoviesFragment.getActivity(), recentMoviesFragment.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT);
                    }
                    return;
                }
                return;
            default:
                String str5 = (String) obj;
                RecentSeriesFragment recentSeriesFragment = (RecentSeriesFragment) mode;
                if (recentSeriesFragment.getActivity() != null) {
                    if (str5.equals("1")) {
                        // Series follows the TV pattern, setting loading on success and clearing
                        // it on failure.
                        RecentSeriesFragment.showItems(recentSeriesFragment);
                        recentSeriesFragment.loading = true;
                    } else {
                        recentSeriesFragment.loading = false;
                        recentSeriesFragment.loadingBar.setVisibility(View.GONE);
                        StreamHelper prefs = recentSeriesFragment.prefs;
                        int i5 = AdConfig.flag;
                        SharedPreferences.Editor edit3 = (SharedPreferences.Editor) prefs.tertiary;
                        edit3.putString("date_series", "");
                        edit3.apply();
                        ToastUtils.show(recentSeriesFragment.getActivity(), recentSeriesFragment.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                DetailsMovieActivity detailsMovieActivity = (DetailsMovieActivity) this.owner;
                detailsMovieActivity.findViewById(R.id.tv_top_cast).setVisibility(View.VISIBLE);
                detailsMovieActivity.findViewById(R.id.pb_cast).setVisibility(View.VISIBLE);
                detailsMovieActivity.findViewById(R.id.rv_cast).setVisibility(View.GONE);
                return;
            case 1:
                SignInDeviceActivity signInDeviceActivity = (SignInDeviceActivity) ((DispatchHandler) this.owner).target;
                if (signInDeviceActivity.items.isEmpty()) {
                    signInDeviceActivity.recyclerView.setVisibility(View.GONE);
                    signInDeviceActivity.progressBar.setVisibility(View.VISIBLE);
                    signInDeviceActivity.emptyContainer.setVisibility(View.GONE);
                }
                super.onPreExecute();
                return;
            case 2:
                RecentTvFragment recentTvFragment = (RecentTvFragment) this.owner;
                recentTvFragment.loadingBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 3:
                RecentMoviesFragment recentMoviesFragment = (RecentMoviesFragment) this.owner;
                recentMoviesFragment.loadingBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            default:
                RecentSeriesFragment recentSeriesFragment = (RecentSeriesFragment) this.owner;
                recentSeriesFragment.loadingBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
        }
    }

    /**
     * Live TV task in mode 2, with fresh category and channel lists.
     */
    public LoadDataTask(RecentTvFragment recentTvFragment) {
        this.mode = 2;
        this.owner = recentTvFragment;
        this.items = new ArrayList();
        this.arg = new ArrayList();
    }

    /**
     * Sign-in device task in mode 1; both UI callbacks reach the activity through the handler's
     * target.
     */
    public LoadDataTask(DispatchHandler dispatchHandler, RequestParams requestParams) {
        this.mode = 1;
        this.items = new ArrayList();
        this.owner = dispatchHandler;
        this.arg = requestParams;
    }

    /**
     * Series task; mode 4 runs the default branches of each callback.
     */
    public LoadDataTask(RecentSeriesFragment recentSeriesFragment) {
        this.mode = 4;
        this.owner = recentSeriesFragment;
        this.items = new ArrayList();
        this.arg = new ArrayList();
    }

    public LoadDataTask(RecentMoviesFragment recentMoviesFragment) {
        this.mode = 3;
        this.owner = recentMoviesFragment;
        this.items = new ArrayList();
        this.arg = new ArrayList();
    }

    /**
     * Cast task in mode 0; the URL goes to AppUtils.getJson and the caller's list receives the
     * cast entries directly.
     */
    public LoadDataTask(DetailsMovieActivity detailsMovieActivity, String str, ArrayList arrayList) {
        this.mode = 0;
        this.owner = detailsMovieActivity;
        this.arg = str;
        this.items = arrayList;
    }
}
