package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AdmobInterstitialLoader;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerMovieActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mobilepro.CynoBex.R;

/**
 * A home row's category opens as a grid of its movies, whose card opens the details (after
 * asking for an interstitial, AdMob being the built-in network; none is filled, so the app goes on
 * at once). The
 * details' heart adds the movie to the favourites the drawer lists, and removes it again. A
 * played movie is listed under recently watched and its details offer to resume.
 */
@RunWith(RobolectricTestRunner.class)
public class CatByMovieActivityTest {

    /** The list screen as the home row's "view all" (extras id, name) or the drawer (name, from) opens it. */
    static CatByMovieActivity open(String id, String name, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatByMovieActivity.class).putExtra("id", id).putExtra("name", name);
        if (from != null) intent.putExtra("from", from);
        CatByMovieActivity activity = Robolectric.buildActivity(CatByMovieActivity.class, intent).setup().get();
        Host.until(() -> activity.progressBar.getVisibility() != android.view.View.VISIBLE);
        return activity;
    }

    @Test
    public void categoryListsItsMoviesAndOpensDetails() throws Exception {
        MainActivityTest.loginWithCatalogue();
        CatByMovieActivity activity = open("11", "Comedy", null);
        assertEquals("Comedy", activity.getTitle().toString());
        assertEquals(1, activity.items.size());
        activity.recyclerView.getChildAt(0).findViewById(R.id.iv_live_tv).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertNull(AdmobInterstitialLoader.interstitialAd);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsMovieActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Paper Boats", next.getStringExtra("stream_name"));
    }

    @Test
    public void favouriteFromDetailsIsListedUntilRemoved() throws Exception {
        MainActivityTest.loginWithCatalogue();
        String favourite = RuntimeEnvironment.getApplication().getString(R.string.favourite);
        DetailsMovieActivity details = DetailsMovieActivityTest.open();
        details.favIcon.performClick();
        assertEquals(details.getString(R.string.fav_success), ShadowToast.getTextOfLatestToast());
        CatByMovieActivity list = open(null, favourite, favourite);
        assertEquals(1, list.items.size());
        assertTrue(MainActivityTest.texts(list.recyclerView).contains("7.1"));
        details.favIcon.performClick();
        assertEquals(details.getString(R.string.fav_remove_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, open(null, favourite, favourite).items.size());
    }

    @Test
    public void playedMovieIsRecentAndResumes() throws Exception {
        MainActivityTest.loginWithCatalogue();
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayerMovieActivity.class).putExtra("stream_id", "101")
                .putExtra("movie_name", "The Long Road").putExtra("container", "mp4").putExtra("stream_rating", "7.1")
                .putExtra("stream_icon", "http://provider.example:8080/images/vod-101.png");
        ActivityController<PlayerMovieActivity> player = Robolectric.buildActivity(PlayerMovieActivity.class, play).setup();
        player.pause().stop().destroy();
        String recently = RuntimeEnvironment.getApplication().getString(R.string.recently);
        CatByMovieActivity list = open(null, recently, recently);
        assertEquals(1, list.items.size());
        DetailsMovieActivity details = DetailsMovieActivityTest.open();
        assertEquals(details.getString(R.string.resume), Host.text(details.getWindow().getDecorView(), R.id.tv_play_movie));
    }
}
