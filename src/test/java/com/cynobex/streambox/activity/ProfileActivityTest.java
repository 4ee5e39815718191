package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import app.stream.core.StreamHelper;

import com.cynobex.streambox.Host;

import com.google.android.gms.ads.AdView;

import config.AdConfig;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J33: with ads on, the consent stand-in's state ("not required") lets the profile request its
 * banner; no ad is filled and the profile is shown as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void bannerWithoutFillLeavesTheProfileShown() {
        // what a sign-in (J3) stores
        new StreamHelper(RuntimeEnvironment.getApplication()).saveLoginInfo("demo", "demo-pass", "", 1, "Active", "", "0", "0", "", "1", false, "", 0,
                "provider.example", "8080", "", "http", "", 0, "", "");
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
