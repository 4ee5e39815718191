package com.cynobex.streambox.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cynobex.streambox.Host;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The trailer button starts the trailer screen with the video id (extra stream_id); the YouTube
 * player library loads its iframe page from www.youtube.com and, once the page reports ready (the
 * page's part is played here through the library's JavaScript bridge), loads that video id; the
 * custom play/pause button pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {
    @Test
    public void loadsTheTrailerIdWhenThePlayerIsReady() {
        Intent intent = new Intent().putExtra("stream_id", "dQw4w9WgXcQ");
        YouTubePlayerActivity activity = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
        // the system reports the network, as a device does on registering a callback; the library
        // waits for it before loading its page
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        WebView webView = find(activity.youTubePlayerView, WebView.class);
        assertNotNull(webView);
        assertTrue(Host.until(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null));
        assertEquals("https://www.youtube.com", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        assertTrue(Host.until(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("loadVideo('dQw4w9WgXcQ',0.0)")));

        bridge.sendStateChange("PLAYING");
        Host.until(() -> true); // the state reaches the app's tracker on the main looper
        ImageView playPause = find(activity.youTubePlayerView, ImageView.class);
        playPause.performClick();
        assertTrue(Host.until(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("pauseVideo")));
        assertEquals(R.drawable.ic_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
    }

    /** The first view of the given type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
