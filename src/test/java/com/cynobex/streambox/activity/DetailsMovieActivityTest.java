package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerMovieActivity;
import com.squareup.picasso.PicassoProvider;

import app.stream.core.StreamHelper;
import config.AdConfig;
import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: a movie card opens the details screen (extras stream_id, stream_name, stream_icon,
 * stream_rating); it asks the provider for get_vod_info and TMDB for the cast, and shows plot,
 * stars and cast; a cast row toasts the name; Play opens the movie player with the movie data.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsMovieActivityTest {

    /**
     * The state the app keeps after the launcher stored the panel's answer and an Xtream sign-in to
     * the provider (demo / demo-pass) was accepted: the login answer's values through StreamHelper's
     * setters, as the sign-in callback writes them.
     */
    public static void signIn(Context context) {
        // the host's part: the provider Picasso's AAR manifest declares (the app's manifest lacks it)
        Robolectric.setupContentProvider(PicassoProvider.class);
        StreamHelper helper = new StreamHelper(context);
        helper.saveLoginInfo("demo", "demo-pass", "Welcome to the stand-in provider", 1, "Active", "1924991999", "0",
                "0", "1735689600", "1", true, "1.5.12", 2, "provider.example", "8080", "8443", "http", "8880",
                (int) (System.currentTimeMillis() / 1000), "", "UTC");
        helper.setLoginType(AdConfig.LOGIN_XUI);
        helper.setStreamFormat(2);
        helper.setProfileName("Demo");
        SharedPreferences.Editor editor = helper.editor;
        editor.putBoolean("is_download", true).putString("tmdb_key", "stand-in-tmdb-key");
        editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
    }

    @Test
    public void showsInfoAndCastAndPlays() {
        signIn(org.robolectric.RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("stream_id", "101").putExtra("stream_name", "The Long Road")
                .putExtra("stream_icon", "http://provider.example:8080/images/vod-101.png").putExtra("stream_rating", "7.1");
        DetailsMovieActivity activity = Robolectric.buildActivity(DetailsMovieActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView cast = activity.findViewById(R.id.rv_cast);
        assertTrue(Host.until(() -> cast.getAdapter() != null && cast.getChildCount() == 2));
        assertEquals("The Long Road", Host.text(root, R.id.tv_title));
        assertEquals("Two strangers share a drive across the country.", Host.text(root, R.id.tv_plot));
        assertEquals("Ada Lane, Ben Okafor", Host.text(root, R.id.tv_cast));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_top_cast).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_play_trailer).getVisibility());
        assertEquals("Ben Okafor", Host.text(cast.getChildAt(1), R.id.tv_cast));
        cast.getChildAt(1).findViewById(R.id.ll_cast).performClick();
        assertEquals("Ben Okafor", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_play_movie).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerMovieActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("stream_id"));
        assertEquals("The Long Road", play.getStringExtra("movie_name"));
        assertEquals("mp4", play.getStringExtra("container"));
    }
}
