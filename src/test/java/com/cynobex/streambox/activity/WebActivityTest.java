/*
 * Starts the web screen with web_url and page_title extras and checks that the title reaches the
 * action bar, the WebView loads that URL, and the close button finishes the activity.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The terms page of the profile opens in the app's web screen (extras web_url, page_title); its
 * close button leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void termsPageLoadsItsUrlUnderItsTitleAndCloses() {
        Intent intent = new Intent().putExtra("web_url", "https://portal.example/terms.php").putExtra("page_title", "Terms");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("Terms", activity.getSupportActionBar().getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last loadUrl argument instead of fetching the
        // page.
        assertEquals("https://portal.example/terms.php", shadowOf(webView).getLastLoadedUrl());
        // Checked first so that the later isFinishing result can only come from the close button.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
