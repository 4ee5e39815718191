package com.cynobex.streambox.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.DetailsMovieActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J18: Play on the movie details starts the movie player (extras stream_id, movie_name, container,
 * stream_rating, stream_icon); the player loads movie/USER/PASS/ID.EXT from the provider (retrying
 * five times when it can't play it) and records the movie as recent. The position is saved when the player closes and the next start resumes there.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMovieActivityTest {
    @Test
    public void requestsTheMovieAndResumesWhereItStopped() {
        DetailsMovieActivityTest.signIn(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("stream_id", "101").putExtra("movie_name", "The Long Road").putExtra("container", "mp4")
                .putExtra("stream_rating", "7.1").putExtra("stream_icon", "http://provider.example:8080/images/vod-101.png");
        ActivityController<PlayerMovieActivity> controller = Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup();
        PlayerMovieActivity activity = controller.get();
        assertEquals("http://provider.example:8080/movie/demo/demo-pass/101.mp4",
                activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("The Long Road", activity.titleView.getText().toString());
        // the provider served the file: its bytes hold no track, so each try ends in a parsing error
        // (a refused or unknown address would end in a network error); after five retries it gives up
        assertTrue(Host.until(() -> "Failed : ERROR_CODE_PARSING_CONTAINER_MALFORMED".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("The Long Road", activity.database.getMovieList("recent_movie", false).get(0).name);

        // the user moved to 42 s and left: the next start of this movie begins there
        activity.player.seekTo(42000);
        controller.pause().stop().destroy();
        PlayerMovieActivity again = Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup().get();
        assertEquals(42000, again.player.getCurrentPosition());
    }
}
