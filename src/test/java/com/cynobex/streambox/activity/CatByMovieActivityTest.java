package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdmobInterstitialLoader;
import app.ads2.StreamDatabase;
import model.MovieItem;

import com.cynobex.streambox.Host;

import com.squareup.picasso.PicassoProvider;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J33: choosing a title first asks for an interstitial (AdManager.showInterstitial, the network
 * being the built-in AdMob); none is filled, so the app goes on at once to the title's details.
 */
@RunWith(RobolectricTestRunner.class)
public class CatByMovieActivityTest {

    @Test
    public void noInterstitialFilledGoesOnToTheDetails() {
        // the host's part: Android creates the manifest's providers, Robolectric's test runs don't
        Robolectric.setupContentProvider(PicassoProvider.class);
        // a favourite, as the details screen's heart stores it (J14)
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveRecentMovie("fav_movie",
                new MovieItem("The Long Road", "101", "http://provider.example:8080/images/vod-101.png", "7.1", ""), 0);
        String favourite = RuntimeEnvironment.getApplication().getString(R.string.favourite);
        Intent intent = new Intent().putExtra("name", favourite).putExtra("from", favourite);
        CatByMovieActivity activity = Robolectric.buildActivity(CatByMovieActivity.class, intent).setup().get();
        assertTrue("titles " + activity.items.size(), Host.until(() -> activity.items.size() == 1 && activity.recyclerView.getChildCount() >= 1));
        clickable(activity.recyclerView.getChildAt(0)).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertNull(AdmobInterstitialLoader.interstitialAd);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsMovieActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("stream_id"));
    }

    /** The first view under root that answers a click. */
    static View clickable(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
