package com.cynobex.streambox.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.ArrayList;
import java.util.List;

import app.ads2.StreamDatabase;

import com.cynobex.streambox.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Play on the movie details starts the movie player (extras stream_id, movie_name, container,
 * stream_rating, stream_icon); the player loads movie/USER/PASS/ID.EXT from the provider and records
 * the movie as recent (the stand-in file holds no track, so the player then retries). The position
 * is saved when the player closes and the next start resumes there.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMovieActivityTest {
    @Test
    public void requestsTheMovieAndResumesWhereItStopped() {
        Host.signIn();
        Intent intent = new Intent().putExtra("stream_id", "101").putExtra("movie_name", "The Long Road").putExtra("container", "mp4")
                .putExtra("stream_rating", "7.1").putExtra("stream_icon", "http://provider.example:8080/images/vod-101.png");
        ActivityController<PlayerMovieActivity> controller = Robolectric.buildActivity(PlayerMovieActivity.class, intent).create();
        PlayerMovieActivity activity = controller.get();
        // the player's loads, reported on the main looper (which has not run yet)
        List<LoadEventInfo> loads = new ArrayList<>();
        activity.player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onLoadCompleted(EventTime time, LoadEventInfo info, MediaLoadData data) {
                loads.add(info);
            }
        });
        controller.start().postCreate(null).resume().visible();
        assertEquals("The Long Road", activity.titleView.getText().toString());
        assertTrue(Host.until(() -> !loads.isEmpty()));
        assertEquals("http://provider.example:8080/movie/demo/demo-pass/101.mp4", loads.get(0).uri.toString());
        assertTrue(loads.get(0).bytesLoaded > 0);
        assertEquals("The Long Road", activity.database.getMovieList("recent_movie", false).get(0).name);

        // the user moved to 42 s and left: the next start of this movie begins there
        // (closed at once: the player retries the track-less stand-in file from the saved position)
        activity.player.seekTo(42000);
        controller.destroy();
        PlayerMovieActivity again = Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup().get();
        assertEquals(42000, again.player.getCurrentPosition());
    }

    /**
     * Opened offline, the player holds no media: the remote's PLAY keeps it playing and PAUSE
     * pauses it, a skip moves 10 s on although no duration is known, and leaving keeps the movie's
     * saved position.
     */
    @Test
    public void offlineKeysActAndTheSavedPositionStays() {
        Host.signIn();
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveMovieSeek("42000", "101", "The Long Road");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("stream_id", "101").putExtra("movie_name", "The Long Road").putExtra("container", "mp4");
        ActivityController<PlayerMovieActivity> controller = Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup();
        PlayerMovieActivity activity = controller.get();
        activity.player.setPlayWhenReady(true);
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        assertTrue(activity.player.getPlayWhenReady());
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertFalse(activity.player.getPlayWhenReady());
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        assertEquals(10000, activity.player.getCurrentPosition());
        controller.destroy();
        assertEquals(42000, new StreamDatabase(RuntimeEnvironment.getApplication()).getMovieSeek("101", "The Long Road"));
    }
}
