/*
 * Drives the sign-in chooser under Robolectric. Each call to choose builds a fresh chooser, taps
 * the row whose title matches, and returns the intent the chooser started. The single test uses it
 * for every row, checking the target activity and, for the two Xtream-style rows, the "from" extra
 * each passes to SignInActivity.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.Host;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in choices open the screen each names, with the "from" each passes. */
@RunWith(RobolectricTestRunner.class)
public class SelectPlayerActivityTest {

    /** Starts the chooser as the launcher does and taps the row showing title. */
    private static Intent choose(String title) {
        // Each call builds a new activity, so the started intent read at the end belongs to this
        // tap alone.
        SelectPlayerActivity activity = Robolectric.buildActivity(SelectPlayerActivity.class,
                new Intent().putExtra("from", "")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Exactly five rows are expected; Host.until's result is asserted, so the test fails if
        // they never all appear.
        assertTrue(Host.until(() -> list.getChildCount() == 5));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every laid-out row is scanned and any row whose title matches is clicked; the click
            // goes to the rl_login_list container, not the title view.
            if (Host.text(row, R.id.iv_list_title).equals(title)) {
                row.findViewById(R.id.rl_login_list).performClick();
            }
        }
        // Choosing a row must also finish the chooser; if no title matched, nothing was clicked
        // and this assertion fails before the intent is read.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachChoiceOpensItsScreen() {
        Intent xtream = choose("Login with Xtream Codes");
        assertEquals(SignInActivity.class.getName(), xtream.getComponent().getClassName());
        assertEquals("xtream", xtream.getStringExtra("from"));
        Intent stream = choose("Login with 1-Stream");
        assertEquals(SignInActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals("stream", stream.getStringExtra("from"));
        assertEquals(AddPlaylistActivity.class.getName(), choose("M3U Playlist").getComponent().getClassName());
        assertEquals(SignInDeviceActivity.class.getName(), choose("Login with Device ID").getComponent().getClassName());
        assertEquals(AddSingleURLActivity.class.getName(), choose("Play Single Stream").getComponent().getClassName());
    }
}
