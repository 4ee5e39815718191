package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ads2.StreamDatabase;
import app.stream.core.StreamHelper;

import com.cynobex.streambox.Host;

import com.google.android.material.navigation.NavigationView;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J26: the drawer's logout, once confirmed, forgets the account and its data and opens the accounts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void logoutForgetsTheAccount() {
        // what a sign-in (J3) and a catalogue download store
        StreamHelper helper = new StreamHelper(RuntimeEnvironment.getApplication());
        helper.saveLoginInfo("demo", "demo-pass", "", 1, "Active", "", "0", "0", "", "1", false, "", 0,
                "provider.example", "8080", "", "http", "", 0, "", "");
        helper.setLoginType("xui");
        helper.editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveMovieSeek("60", "1", "A movie");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog dialog = Host.dialog();
        assertEquals("Log out", Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        SharedPreferences settings = activity.getSharedPreferences("setting_streambox", 0);
        assertFalse(settings.getBoolean("islogged", true));
        assertEquals("none", settings.getString("login_type", ""));
        assertEquals("", helper.getUsername());
        assertNull(activity.getSharedPreferences("json_streambox", 0).getString("json_movie", null));
        assertFalse(new StreamDatabase(activity).hasMovieSeek("1", "A movie"));
    }
}
