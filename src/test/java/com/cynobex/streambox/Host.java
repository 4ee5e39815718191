package com.cynobex.streambox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.stream.core.StreamHelper;

import com.squareup.picasso.PicassoProvider;

import config.AdConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part in the tests: runs the main looper while the app's own background tasks (network,
 * database) go on, until what a test waits for holds; and the state that earlier jobs leave.
 */
public final class Host {
    private Host() {
    }

    /**
     * Runs the main looper, its clock moving on 20 ms a round as time passes on a device (so the
     * app's delayed posts come due), until done holds or 30 s pass; returns whether it holds.
     */
    public static boolean until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The text of a TextView found under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The demo account signed in: what the launcher stores from the panel (downloads on, TMDB key)
     * and what an Xtream sign-in stores from the provider's answer, through StreamHelper's
     * setters. Also the host's part: Android creates the manifest's providers (Picasso's) before the
     * screens, Robolectric's test runs don't.
     */
    public static void signIn() {
        signIn("demo-pass");
    }

    /** signIn() with another saved password (one the provider refuses, for instance). */
    public static void signIn(String password) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        StreamHelper helper = new StreamHelper(RuntimeEnvironment.getApplication());
        helper.saveLoginInfo("demo", password, "Welcome to the stand-in provider", 1, "Active", "1924991999", "0", "0",
                "1735689600", "1", true, "1.5.12", 2, "provider.example", "8080", "8443", "http", "8880",
                (int) (System.currentTimeMillis() / 1000), "", "UTC");
        helper.setLoginType(AdConfig.LOGIN_XUI);
        helper.setStreamFormat(2);
        helper.setProfileName("Demo");
        SharedPreferences.Editor editor = helper.editor;
        editor.putBoolean("is_download", true).putString("tmdb_key", "stand-in-tmdb-key");
        editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
    }
}
