/*
 * Drives LauncherActivity under Robolectric and waits, through Host.dialog(), for the AlertDialog
 * the start ends with. The first two tests let the configuration fetch and the licence check run.
 * They find the refusal dialog, and they find the panel's answer already stored in
 * setting_streambox. The routing test then calls routeToNextScreen directly, to see how the next
 * screen depends on the stored is_maintenance flag. The offline test removes the active network,
 * so the start stops at once at a Retry dialog.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynobex.streambox.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start fetches the panel's configuration and checks the purchase licence; the licence
 * server refuses, so the start ends at the refusal dialog and no screen follows. Offline, the start
 * offers Retry.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void startEndsAtTheLicenceRefusal() {
        // setup() only starts the network work, so the test polls until the refusal dialog is
        // showing.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(Host.until(() -> Host.dialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertEquals("Unauthorized access", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("This purchase key is not registered for this item", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A null next intent means the refusal started no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the panel's answer was stored on the way
        assertEquals("support@panel.example", activity.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).getString("app_email", ""));
        // The positive button closes the app, so the activity ends up finishing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.until(activity::isFinishing));
    }

    @Test
    public void routeBehindTheLicenceShowsAStoredPanelNotice() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(Host.until(() -> Host.dialog() instanceof AlertDialog));
        // the licence's success path: no flag, the route is unchanged
        activity.routeToNextScreen();
        assertEquals(SelectPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // commit() writes synchronously, so the next routeToNextScreen call already reads the
        // flag.
        activity.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).edit().putBoolean("is_maintenance", true).commit();
        // With the flag set, routing opens DialogActivity with from "maintenance", the extra that
        // selects the maintenance notice there.
        activity.routeToNextScreen();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("maintenance", next.getStringExtra("from"));
    }

    @Test
    public void offlineFirstStartOffersRetry() {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the start treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // No polling follows, because the offline dialog already shows by the time setup()
        // returns.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertNotNull(dialog);
        assertEquals("No internet connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Retry is the dialog's negative button, not its positive one.
        Button retry = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Retry", retry.getText().toString());
    }
}
