package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import com.cynobex.streambox.Host;

import config.AdConfig;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * After the licence check, the routing logs the saved account in again (LoginCheckTask, kind 6)
 * and opens the main screen; a refused account goes back to the sign-in choice.
 * The blocking notices. Maintenance, VPN/sniffer and developer mode show their title and
 * message with only a cancel button; cancel or close closes the app. The upgrade notice offers
 * "do it now", which opens the panel's redirect link, and cancel, after which the app goes on to
 * the sign-in choice.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    private static String route() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, new Intent().putExtra("from", "")).setup().get();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void savedAccountLogsInAgain() {
        Host.signIn();
        assertEquals(MainActivity.class.getName(), route());
    }

    @Test
    public void refusedAccountGoesToTheChoice() {
        Host.signIn("changed");
        assertEquals(SelectPlayerActivity.class.getName(), route());
        assertEquals("Could not connect to the server", ShadowToast.getTextOfLatestToast());
    }

    static DialogActivity notice(String from) {
        return Robolectric.buildActivity(DialogActivity.class, new Intent().putExtra("from", from)).setup().get();
    }

    @Test
    public void blockingNoticesCloseTheApp() {
        String[] from = {"maintenance", "vpn", "developer"};
        int[][] cases = {{R.string.maintenance, R.string.we_are_performing_scheduled, R.id.tv_dialog_no},
                {R.string.sniffing_detected, R.string.turn_off_all_sniffers_tools, R.id.iv_dialog_close},
                {R.string.developer_mode, R.string.turn_off_developer_mode, R.id.tv_dialog_no}};
        for (int i = 0; i < from.length; i++) {
            DialogActivity activity = notice(from[i]);
            Dialog dialog = Host.dialog();
            assertNotNull(from[i], dialog);
            assertEquals(activity.getString(cases[i][0]), Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
            assertEquals(activity.getString(cases[i][1]), Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_msg));
            assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_yes).getVisibility());
            dialog.findViewById(cases[i][2]).performClick();
            assertNull(Host.dialog());
            assertTrue(from[i], activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void upgradeOpensTheNewVersionOrGoesOn() {
        AdConfig.redirectUrl = "https://panel.example/app.apk"; // as the panel's app_redirect_url sets it
        DialogActivity activity = notice("upgrade");
        Dialog dialog = Host.dialog();
        assertEquals(activity.getString(R.string.upgrade), Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AdConfig.redirectUrl, view.getDataString());
        dialog.findViewById(R.id.tv_dialog_no).performClick();
        assertNull(Host.dialog());
        // not signed in: after 2 s the sign-in choice opens
        assertTrue(Host.until(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPlayerActivity.class.getName(), next.getComponent().getClassName());
        AdConfig.redirectUrl = "";
    }
}
