/*
 * Checks a live category screen opened with category id and name extras.
 * MainActivityTest.loginWithCatalogue loads the catalogue first, then the grid must hold the
 * category's channels. Clicking a channel starts the live player, and AdConfig's static playlist
 * and selectedPosition are left pointing at that channel.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;

import config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobilepro.CynoBex.R;

/** A live category opens as a grid of its channels; a channel opens the live player with the category as its list. */
@RunWith(RobolectricTestRunner.class)
public class CatByLiveActivityTest {

    @Test
    public void categoryListsItsChannelsAndOpensThePlayer() throws Exception {
        MainActivityTest.loginWithCatalogue();
        // Category 2 is expected to hold exactly one channel, Field Sport, in the loaded
        // catalogue.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatByLiveActivity.class).putExtra("id", "2").putExtra("name", "Sport");
        CatByLiveActivity activity = Robolectric.buildActivity(CatByLiveActivity.class, intent).setup().get();
        // The progress bar leaving is the signal that loading has ended and items is filled.
        assertTrue(Host.until(() -> activity.progressBar.getVisibility() != View.VISIBLE));
        assertEquals("Sport", activity.getTitle().toString());
        assertEquals(1, activity.items.size());
        activity.recyclerView.getChildAt(0).findViewById(R.id.iv_live_tv).performClick();
        // The player starts after asynchronous work, so the wait uses peek, not get, and the
        // intent stays queued for the assertion below.
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(PlayerLiveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // playlist and selectedPosition are static, so this reads the state the click left for the
        // player.
        assertEquals("Field Sport", ((model.LiveChannel) AdConfig.playlist.get(AdConfig.selectedPosition)).name);
    }
}
