package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.cynobex.streambox.Host;

import com.google.android.gms.ads.AdView;

import config.AdConfig;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile shows the logged-in account as the provider login stored it. With ads on,
 * the consent stand-in's state ("not required") lets the profile request its banner; no ad is
 * filled and the profile is shown as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Test
    public void showsTheLoggedInAccount() {
        Host.signIn();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("demo", Host.text(root, R.id.tv_profile_name));
        assertEquals("Demo", Host.text(root, R.id.card_any_name));
        assertEquals("0 / 1", Host.text(root, R.id.tv_active_connections));
        // exp_date 1924991999 is the last second of 2030 in UTC
        String expiry = Host.text(root, R.id.tv_card_expiry);
        assertTrue(expiry, expiry.equals(" December 31, 2030") || expiry.equals(" January 01, 2031"));
        assertEquals(View.VISIBLE, activity.activeText.getVisibility());
        assertEquals(View.GONE, activity.activeNoneText.getVisibility());
    }

    @Test
    public void bannerWithoutFillLeavesTheProfileShown() {
        Host.signIn();
        AdConfig.adStatus = true; // as the panel's ad_status "true" sets it, network AdMob
        try {
            ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            LinearLayout ads = activity.findViewById(R.id.ll_adView);
            assertEquals(1, ads.getChildCount());
            assertTrue(ads.getChildAt(0) instanceof AdView);
            assertEquals("demo", Host.text(activity.getWindow().getDecorView(), R.id.tv_profile_name));
            assertFalse(activity.isFinishing());
        } finally {
            AdConfig.adStatus = false;
        }
    }
}
