/*
 * Walks the live player through AdConfig.playlist and selectedPosition, statics that the test
 * clears and refills after signing in. It checks the first channel's URL, title, guide entry and
 * recent_live record, and adds it as a favourite. It then presses channel up to reach the second
 * channel and calls changeChannel(-1) to return to the first, where the heart shows the saved
 * state and a second tap removes the favourite.
 */
package com.cynobex.streambox.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import com.cynobex.streambox.Host;

import config.AdConfig;
import mobilepro.CynoBex.R;
import model.LiveChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A live channel of a category opens the live player with the category's channels
 * (AdConfig.playlist, selectedPosition); it plays live/USER/PASS/ID.m3u8 (the account allows HLS,
 * so the sign-in stored format 2) and shows the first listing of get_short_epg; channel up plays the
 * next channel with its own guide. The heart marks the playing channel as a live favourite (fav_live)
 * and shows each channel's own state.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLiveActivityTest {
    @Test
    public void playsTheChannelAndShowsItsGuide() {
        Host.signIn();
        AdConfig.playlist.clear();
        // The second argument is the stream id used in the URL: 11 becomes
        // live/<user>/<pass>/11.m3u8.
        AdConfig.playlist.add(new LiveChannel("Harbour News", "11", "http://provider.example:8080/images/live-11.png", "1"));
        AdConfig.playlist.add(new LiveChannel("Field Sport", "12", "http://provider.example:8080/images/live-12.png", "2"));
        // Position 0 starts at Harbour News; channel up and changeChannel then move through the
        // list by index.
        AdConfig.selectedPosition = 0;
        PlayerLiveActivity activity = Robolectric.buildActivity(PlayerLiveActivity.class).setup().get();
        assertEquals("http://provider.example:8080/live/demo/demo-pass/11.m3u8", uri(activity));
        assertEquals("Harbour News", activity.titleView.getText().toString());
        // The guide panel is awaited before its title and time are read.
        assertTrue(Host.until(() -> activity.epgLayout.getVisibility() == View.VISIBLE));
        assertEquals("Morning headlines", activity.epgTitle.getText().toString());
        // Only the shape of the time is checked: two-digit hours on the hour, as in 09:00 - 10:00.
        assertTrue(activity.epgTime.getText().toString().matches("\\d\\d:00 - \\d\\d:00"));
        // Starting playback records the channel at the head of recent_live.
        assertEquals("Harbour News", activity.database.getLiveList("recent_live", false).get(0).name);
        activity.findViewById(R.id.iv_fav).performClick();
        assertEquals("Harbour News", activity.database.getLiveList("fav_live", false).get(0).name);
        // The heart's drawable switches to ic_favorite once the playing channel is saved.
        assertEquals(R.drawable.ic_favorite, shadowOf(activity.favIcon.getDrawable()).getCreatedFromResId());

        // onKeyDown is called directly with KEYCODE_CHANNEL_UP, moving from position 0 to 1.
        activity.onKeyDown(KeyEvent.KEYCODE_CHANNEL_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
        assertEquals("http://provider.example:8080/live/demo/demo-pass/12.m3u8", uri(activity));
        assertEquals("Field Sport", activity.titleView.getText().toString());
        // The new channel's own guide title is awaited; its heart shows ic_favorite_border because
        // only the first channel was saved.
        assertTrue(Host.until(() -> "Match day".equals(activity.epgTitle.getText().toString())));
        assertEquals(R.drawable.ic_favorite_border, shadowOf(activity.favIcon.getDrawable()).getCreatedFromResId());

        // changeChannel(-1) steps back to position 0, and the heart again reflects that channel's
        // saved state.
        activity.changeChannel(-1);
        assertEquals(R.drawable.ic_favorite, shadowOf(activity.favIcon.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.iv_fav).performClick();
        // A second tap on a saved channel removes it from fav_live and shows the
        // fav_remove_success toast.
        assertTrue(activity.database.getLiveList("fav_live", false).isEmpty());
        assertEquals(activity.getString(R.string.fav_remove_success), ShadowToast.getTextOfLatestToast());
    }

    private static String uri(PlayerLiveActivity activity) {
        return activity.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
