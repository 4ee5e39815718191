/*
 * Drives the episode player through the static AdConfig.episodes list and episodeIndex, which the
 * activity reads when it starts. Each test signs in, clears and refills the list with two episodes
 * and resets the index, so entries left in these statics by another test cannot leak in. The first
 * test moves with the next button and the episode dialog. The second feeds ended-state events
 * through a PlayerEventListener to show that the next episode plays on only with is_autoplay_epg
 * set. uri reads the URI of the player's current media item.
 */
package com.cynobex.streambox.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.listeners.PlayerEventListener;

import androidx.media3.common.Player;

import com.cynobex.streambox.Host;

import config.AdConfig;
import mobilepro.CynoBex.R;
import model.Episode;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An episode of the series details opens the episode player with the filtered episodes
 * (AdConfig.episodes, episodeIndex); it plays series/USER/PASS/ID.EXT, the next button plays the
 * following episode and the episode list plays the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodesActivityTest {
    @Test
    public void playsTheEpisodeThenNextThenOneFromTheList() {
        // The URLs below carry the signed-in account's username and password, so the sign-in comes
        // first.
        Host.signIn();
        // season 1 of the series as get_series_info gives it, opened at its first episode
        AdConfig.episodes.clear();
        // The id 2011 and extension mp4 are what the URL is built from:
        // series/<user>/<pass>/2011.mp4.
        AdConfig.episodes.add(new Episode("2011", "Harbour Lights - S01E01 - Fog", "1", "mp4",
                "http://provider.example:8080/images/episode-2011.png", "7.5", "00:42:00", "A ship vanishes in the fog."));
        AdConfig.episodes.add(new Episode("2012", "Harbour Lights - S01E02 - Tide", "1", "mp4",
                "http://provider.example:8080/images/episode-2012.png", "7.8", "00:41:00", "The tide brings a letter."));
        // Index 0 opens the first episode; the activity plays the entry at episodeIndex.
        AdConfig.episodeIndex = 0;
        PlayerEpisodesActivity activity = Robolectric.buildActivity(PlayerEpisodesActivity.class).setup().get();
        assertEquals("http://provider.example:8080/series/demo/demo-pass/2011.mp4", uri(activity));
        assertEquals("Harbour Lights - S01E01 - Fog", activity.titleView.getText().toString());

        // Next moves to index 1, so the URL becomes .../2012.mp4 and the title follows.
        activity.findViewById(R.id.ll_skip_next).performClick();
        assertEquals("http://provider.example:8080/series/demo/demo-pass/2012.mp4", uri(activity));
        assertEquals("Harbour Lights - S01E02 - Tide", activity.titleView.getText().toString());
        // the last episode offers no next one
        assertEquals(View.GONE, activity.findViewById(R.id.ll_skip_next).getVisibility());

        activity.findViewById(R.id.exo_episodes).performClick();
        // The episode dialog is reached through dialogHolder.primary; its list holds every entry
        // of AdConfig.episodes, here two.
        RecyclerView list = ((Dialog) activity.dialogHolder.primary).findViewById(R.id.rv_dialog);
        assertTrue(Host.until(() -> list.getChildCount() == 2));
        assertEquals("Harbour Lights - S01E01 - Fog", Host.text(list.getChildAt(0), R.id.tv_episodes_name));
        // Choosing the first row writes 0 back into AdConfig.episodeIndex and plays episode 2011
        // again.
        list.getChildAt(0).findViewById(R.id.ll_episodes_list).performClick();
        assertEquals(0, AdConfig.episodeIndex);
        assertEquals("http://provider.example:8080/series/demo/demo-pass/2011.mp4", uri(activity));
    }

    @Test
    public void endedEpisodeAutoplaysTheNextOnlyWhenSet() {
        Host.signIn();
        AdConfig.episodes.clear();
        // Blank image and plot are enough here; only the id and extension reach the URL.
        AdConfig.episodes.add(new Episode("2011", "Harbour Lights - S01E01 - Fog", "1", "mp4", "", "7.5", "00:42:00", ""));
        AdConfig.episodes.add(new Episode("2012", "Harbour Lights - S01E02 - Tide", "1", "mp4", "", "7.8", "00:41:00", ""));
        AdConfig.episodeIndex = 0;
        PlayerEpisodesActivity activity = Robolectric.buildActivity(PlayerEpisodesActivity.class).setup().get();
        // the host plays Media3's part (the stand-in media has no tracks to reach its end): the
        // episode ended, as the player's listener hears it
        PlayerEventListener listener = new PlayerEventListener(activity, 1);
        // With is_autoplay_epg unset, an ended event leaves episode 2011 playing; the 100 ms idle
        // lets any posted work run before that check.
        listener.onPlayerStateChanged(true, Player.STATE_ENDED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("http://provider.example:8080/series/demo/demo-pass/2011.mp4", uri(activity));
        // commit writes synchronously, so the flag is set before the second ended event.
        activity.getSharedPreferences("setting_streambox", 0).edit().putBoolean("is_autoplay_epg", true).commit();
        listener.onPlayerStateChanged(true, Player.STATE_ENDED);
        // With the flag on, the same ended event moves to episode 2012; the switch is awaited
        // rather than checked at once.
        assertTrue(Host.until(() -> uri(activity).endsWith("/2012.mp4")));
        assertEquals("Harbour Lights - S01E02 - Tide", activity.titleView.getText().toString());
    }

    private static String uri(PlayerEpisodesActivity activity) {
        // Expects a current media item with a local configuration; without one this throws instead
        // of returning.
        return activity.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
