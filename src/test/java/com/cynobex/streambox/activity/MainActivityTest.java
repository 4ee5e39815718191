/*
 * Tests the main screen's three pager tabs (movies, series, live) and its drawer logout. Tabs are
 * found by their pager tags. texts() flattens the visible text of a tab into a "|"-separated
 * string that the tests search. tapFirstCard() clicks the first card of a home row chosen by its
 * visible title. loginWithCatalogue() fills the json_streambox cache and the tabs' download
 * timestamps before MainActivity is built. Cached tabs therefore load their rows at once and hide
 * their download buttons, while the uncached test must press each tab's download button and wait
 * for the adapter.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.recent.RecentMoviesFragment;
import app.recent.RecentSeriesFragment;
import app.recent.RecentTvFragment;
import app.ads2.StreamDatabase;
import app.stream.core.StreamHelper;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;

import com.google.android.material.navigation.NavigationView;

import config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mobilepro.CynoBex.R;
import utils.AppUtils;

/**
 * Each home tab downloads its catalogue from the provider into the json_streambox cache and
 * shows its rows. With the catalogue cached, the tabs show the slider and category rows, and a
 * card opens its details screen or the live player. The drawer's logout, once confirmed, forgets
 * the account and its data and opens the accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signed in, then the three catalogues fetched and cached as the tabs' download stores them. */
    static void loginWithCatalogue() throws Exception {
        // Signing in first provides the player API URL, username and password that the requests
        // below use.
        Host.signIn();
        Context context = RuntimeEnvironment.getApplication();
        StreamHelper prefs = new StreamHelper(context);
        SharedPreferences.Editor cache = context.getSharedPreferences("json_streambox", Context.MODE_PRIVATE).edit();
        // Each entry is the timestamp key, then two pairs of cache key and API action: the
        // category list at positions 1 and 2, the stream list at positions 3 and 4.
        String[][] tabs = {{"date_movies", "json_movie_cat", "get_vod_categories", "json_movie", "get_vod_streams"},
                {"date_series", "json_series_cat", "get_series_categories", "json_series", "get_series"},
                {"date_tv", "json_live_cat", "get_live_categories", "json_live", "get_live_streams"}};
        for (String[] tab : tabs) {
            // i takes the values 1 and 3. For the movies entry, i=1 stores json_movie_cat from
            // get_vod_categories, and i=3 stores json_movie from get_vod_streams.
            for (int i = 1; i < 5; i += 2) {
                cache.putString(tab[i], AppUtils.postRequest(prefs.getPlayerApiUrl(), AdManager.buildLoginRequest(tab[i + 1], prefs.getUsername(), prefs.getPassword())));
            }
            // The saved timestamp marks the tab as already downloaded, which is why
            // cachedRowsOpenTheirItems expects the download buttons to be GONE.
            prefs.saveTimestamp(tab[0]);
        }
        // A single commit after all six strings and three timestamps ensures the cache is complete
        // before MainActivity reads it.
        cache.commit();
    }

    static Fragment tab(MainActivity activity, int position) {
        // Uses the tag format that FragmentPagerAdapter gives its fragments,
        // "android:switcher:<container id>:<position>". Positions 0, 1 and 2 are movies, series
        // and live.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
    }

    /** The texts shown under v. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // A hidden view contributes nothing, including all of its children, so text inside
        // collapsed or GONE parts never matches.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each visible TextView adds "|" plus its text. A row titled Drama followed by a card
        // named The Long Road gives "|Drama|The Long Road", so contains("|Drama|") needs some text
        // after the title.
        if (v instanceof TextView) b.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Taps the first card of the home row titled title. */
    static void tapFirstCard(RecyclerView rows, String title) {
        // Only rows that are currently laid out are searched; a row scrolled out of view is not
        // found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_home_title);
            if (name != null && name.getText().toString().equals(title)) {
                ((RecyclerView) row.findViewById(R.id.rv_home_cat)).getChildAt(0).findViewById(R.id.iv_live_tv).performClick();
                return;
            }
        }
        // Fails the test when no laid-out row has that title.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void downloadingEachTabShowsItsRows() {
        Host.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences cache = activity.getSharedPreferences("json_streambox", Context.MODE_PRIVATE);
        RecentMoviesFragment movies = (RecentMoviesFragment) tab(activity, 0);
        // The download runs asynchronously; the adapter is assigned once the rows are built.
        movies.downloadButtons.performClick();
        assertTrue(Host.until(() -> movies.adapter != null));
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(cache.getString("json_movie", "").contains("The Long Road"));
        assertFalse(movies.prefs.getStringPref("date_movies").isEmpty());
        assertTrue(texts(movies.getView()).contains("|Drama|"));

        activity.seriesToggle.performClick();
        RecentSeriesFragment series = (RecentSeriesFragment) tab(activity, 1);
        // Before its download, the series tab shows its empty view; after it, the view goes back
        // to GONE.
        assertEquals(View.VISIBLE, series.emptyView.getVisibility());
        series.downloadButtons.performClick();
        assertTrue(Host.until(() -> series.adapter != null));
        assertTrue(cache.getString("json_series", "").contains("Harbour Lights"));
        assertTrue(texts(series.getView()).contains("|Mystery|"));
        assertEquals(View.GONE, series.emptyView.getVisibility());

        activity.liveToggle.performClick();
        RecentTvFragment live = (RecentTvFragment) tab(activity, 2);
        live.downloadButtons.performClick();
        assertTrue(Host.until(() -> live.adapter != null));
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(live.prefs.getStringPref("date_tv").isEmpty());
        // The pattern requires News to appear before Sport in the visible text, not just both of
        // them somewhere.
        assertTrue(texts(live.getView()).matches(".*\\|News\\|.*\\|Sport\\|.*"));
    }

    @Test
    public void cachedRowsOpenTheirItems() throws Exception {
        loginWithCatalogue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecentMoviesFragment movies = (RecentMoviesFragment) tab(activity, 0);
        assertTrue(Host.until(() -> movies.adapter != null));
        assertTrue(texts(movies.getView()).contains("|Drama|"));
        // cached: the download that would add the rows again is not offered
        assertEquals(View.GONE, movies.downloadButtons.getVisibility());
        tapFirstCard(movies.recyclerView, "Drama");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsMovieActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("The Long Road", details.getStringExtra("stream_name"));

        activity.seriesToggle.performClick();
        RecentSeriesFragment series = (RecentSeriesFragment) tab(activity, 1);
        assertTrue(Host.until(() -> series.adapter != null));
        // The row count from the first visit is kept, so that a reload on the second visit, which
        // would add the rows again, changes it.
        int rows = series.items.size();
        // a second visit keeps the rows loaded on the first
        activity.moviesToggle.performClick();
        activity.seriesToggle.performClick();
        // The condition is already true and the result is not asserted; the call only stands
        // between the toggles and the size check.
        Host.until(() -> true);
        assertEquals(rows, series.items.size());
        assertEquals(View.GONE, series.downloadButtons.getVisibility());
        tapFirstCard(series.recyclerView, "Mystery");
        assertEquals("201", shadowOf(activity).getNextStartedActivity().getStringExtra("series_id"));

        activity.liveToggle.performClick();
        RecentTvFragment live = (RecentTvFragment) tab(activity, 2);
        assertTrue(Host.until(() -> live.adapter != null));
        tapFirstCard(live.recyclerView, "Sport");
        assertEquals(PlayerLiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping the first Sport card sets AdConfig.playlist to a single channel before the live
        // player starts.
        assertEquals(1, AdConfig.playlist.size());
    }

    @Test
    public void logoutForgetsTheAccount() {
        Host.signIn();
        StreamHelper helper = new StreamHelper(RuntimeEnvironment.getApplication());
        // A stored movie seek position lets the test check that logout also clears the database's
        // playback data.
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveMovieSeek("60", "1", "A movie");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer's item listener as a tap on Log out would.
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog dialog = Host.dialog();
        assertEquals("Log out", Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        // Exactly NEW_TASK together with CLEAR_TASK: the accounts screen replaces the whole back
        // stack, so back cannot return to the signed-out main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        SharedPreferences settings = activity.getSharedPreferences("setting_streambox", 0);
        // The default true means this check passes only if logout wrote false explicitly.
        assertFalse(settings.getBoolean("islogged", true));
        assertEquals("none", settings.getString("login_type", ""));
        assertEquals("", helper.getUsername());
        assertNull(activity.getSharedPreferences("json_streambox", 0).getString("json_movie", null));
        assertFalse(new StreamDatabase(activity).hasMovieSeek("1", "A movie"));
    }
}
