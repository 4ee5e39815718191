package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.stream.core.StreamHelper;

import com.cynobex.streambox.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J7: after the licence check, the routing logs the saved account in again (LoginCheckTask, kind 6)
 * and opens the main screen; a refused account goes back to the sign-in choice.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    /** What a sign-in (J3) stores, with the provider's server info and the given password. */
    private static void signedIn(String password) {
        StreamHelper helper = new StreamHelper(RuntimeEnvironment.getApplication());
        helper.saveLoginInfo("demo", password, "", 1, "Active", "", "0", "0", "", "1", false, "", 0,
                "provider.example", "8080", "", "http", "", 0, "", "");
        helper.setLoginType("xui");
        helper.editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
    }

    private static String route() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, new Intent().putExtra("from", "")).setup().get();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void savedAccountLogsInAgain() {
        signedIn("demo-pass");
        assertEquals(MainActivity.class.getName(), route());
    }

    @Test
    public void refusedAccountGoesToTheChoice() {
        signedIn("changed");
        assertEquals(SelectPlayerActivity.class.getName(), route());
        assertEquals("Could not connect to the server", ShadowToast.getTextOfLatestToast());
    }
}
