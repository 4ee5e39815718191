package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mobilepro.CynoBex.R;

/**
 * The search of each tab (extra type as the main screen passes it) finds the cached titles
 * whatever their case, and a result opens its details or the live player; no match says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Searches query on the screen for type; returns what the first result opens, or null. */
    static Intent search(String type, String query, boolean viaKeyboard) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", type);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText field = activity.findViewById(R.id.edt_search);
        // the user taps into the field (Robolectric keeps an activity's focused view itself)
        shadowOf(activity).setCurrentFocus(field);
        field.setText(query);
        if (viaKeyboard) field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        else activity.findViewById(R.id.iv_search).performClick();
        assertTrue(Host.until(() -> activity.progressBar.getVisibility() == View.GONE));
        if (activity.resultsRecycler.getChildCount() == 0) return null;
        activity.resultsRecycler.getChildAt(0).findViewById(R.id.iv_live_tv).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTabFindsItsTitlesAndOpensThem() throws Exception {
        MainActivityTest.loginWithCatalogue();
        Intent movie = search("date_movies", "Long Road", false);
        assertEquals(DetailsMovieActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("101", movie.getStringExtra("stream_id"));
        Intent series = search("date_series", "Harbour", true);
        assertEquals(DetailsSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("201", series.getStringExtra("series_id"));
        Intent live = search("date_tv", "Sport", false);
        assertEquals(PlayerLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(null, search("date_movies", "zz", false));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_no_data_found), ShadowToast.getTextOfLatestToast());
    }
}
