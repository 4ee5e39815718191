package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cynobex.streambox.Host;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27: the profile shows the logged-in account as the provider login stored it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Test
    public void showsTheLoggedInAccount() {
        DetailsMovieActivityTest.logIn();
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
}
