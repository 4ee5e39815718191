/*
 * Exercises the Xtream-style sign-in form under Robolectric. start opens it with a "from" extra,
 * fill types the four fields and presses add, and the tests then inspect the started intent, the
 * toast, the setting_streambox preferences, StreamHelper and StreamDatabase. The xtream case
 * checks a full successful login. The stream case first seeds feature flags and a DNS row so the
 * form offers a server list instead of a URL field. The last case shows that a blank name or a
 * refused password neither saves an account nor leaves the form.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.StreamDatabase;
import app.stream.core.StreamHelper;

import com.cynobex.streambox.Host;

import mobilepro.CynoBex.R;

import model.DnsItem;
import model.UserItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An Xtream-style account (XUI or 1-Stream) logs in at the stand-in provider, is saved among the
 * accounts and opens the main screen; a wrong password or an empty field keeps the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /**
     * The "from" extra selects the form's mode; the tests pass xtream or stream and check the
     * login type stored for each.
     */
    private static SignInActivity start(String from) {
        return Robolectric.buildActivity(SignInActivity.class, new Intent().putExtra("from", from)).setup().get();
    }

    /**
     * Typing and clicking add happen together, so every call submits the form; the stream test
     * leaves the url blank because the chosen DNS row supplies the server.
     */
    private static void fill(SignInActivity activity, String name, String user, String pass, String url) {
        ((EditText) activity.findViewById(R.id.et_any_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(pass);
        ((EditText) activity.findViewById(R.id.et_url)).setText(url);
        activity.findViewById(R.id.ll_btn_add).performClick();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, reading the same preferences file the activity writes.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting_streambox", 0);
    }

    /**
     * Asserts exactly one saved account before returning it, so a duplicate save during login
     * fails here.
     */
    private static UserItem onlyUser() {
        StreamDatabase database = new StreamDatabase(RuntimeEnvironment.getApplication());
        assertEquals(1, database.getUsers().size());
        return database.getUsers().get(0);
    }

    @Test
    public void xtreamAccountLogsIn() {
        SignInActivity activity = start("xtream");
        fill(activity, "Home", "demo", "demo-pass", "http://provider.example:8080/");
        // peek leaves the intent in place so the next line can consume it with
        // getNextStartedActivity.
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Login successfully.", ShadowToast.getTextOfLatestToast());
        // The xtream form stores login type xui, both in preferences and on the saved user row.
        assertEquals("xui", settings().getString("login_type", ""));
        assertTrue(settings().getBoolean("autologin", false));
        // the account allows m3u8: the format screen and the live player read it as format 2
        assertEquals(2, settings().getInt("live_format", 0));
        // A StreamHelper built on the activity reads back the signed-in username.
        assertEquals("demo", new StreamHelper(activity).getUsername());
        UserItem user = onlyUser();
        assertEquals("Home", user.anyName);
        assertEquals("xui", user.type);
    }

    @Test
    public void streamAccountLogsInAtThePanelsDns() {
        // what the launcher's panel fetch stores: the 1-Stream DNS list, shown when its flag is on
        StreamHelper helper = new StreamHelper(RuntimeEnvironment.getApplication());
        helper.saveFeatureFlags(false, false, false, false, false, true, false, true, false);
        // One row in tbl_dns_stream; the list is expected to show two rows with this one at index
        // 1, so another row sits before the saved entries.
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveDns("tbl_dns_stream", new DnsItem("Stand-in provider", "http://provider.example:8080/"));
        SignInActivity activity = start("stream");
        RecyclerView dns = activity.findViewById(R.id.rv_dns);
        assertTrue(Host.until(() -> dns.getChildCount() == 2));
        assertEquals("Stand-in provider", Host.text(dns.getChildAt(1), R.id.tv_dns));
        dns.getChildAt(1).findViewById(R.id.ll_dns_list).performClick();
        // Picking a DNS row hides the URL field; the saved user still gets that row's address as
        // its url.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_url).getVisibility());
        fill(activity, "Living room", "demo", "demo-pass", "");
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("stream", settings().getString("login_type", ""));
        UserItem user = onlyUser();
        assertEquals("stream", user.type);
        assertEquals("http://provider.example:8080/", user.url);
    }

    @Test
    public void emptyFieldOrWrongPasswordKeepsTheForm() {
        SignInActivity activity = start("xtream");
        fill(activity, "", "demo", "demo-pass", "http://provider.example:8080/");
        // The blank name is rejected on the form: the field gets the "Cannot be empty" error and
        // iv_add stays visible.
        assertEquals("Cannot be empty", String.valueOf(((EditText) activity.findViewById(R.id.et_any_name)).getError()));
        // iv_add being visible is the sign that the form is still waiting for input.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_add).getVisibility());
        fill(activity, "Home", "demo", "wrong", "http://provider.example:8080/");
        // After the refusal toast, no activity may have started and no account may be saved.
        assertTrue(Host.until(() -> "The login details are incorrect".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_add).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(new StreamDatabase(activity).getUsers().isEmpty());
    }
}
