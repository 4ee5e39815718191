/*
 * Before each test, saves one xui account in StreamDatabase and opens the saved-accounts list,
 * keeping the activity and its RecyclerView in fields. One test taps the row and checks the login
 * that follows; the other long-presses it and confirms deletion in the dialog. Both rely on the
 * single row that start waits for.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.StreamDatabase;

import com.cynobex.streambox.Host;

import mobilepro.CynoBex.R;

import model.UserItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A saved account logs in again with a tap; a long press deletes it. */
@RunWith(RobolectricTestRunner.class)
public class UsersListActivityTest {

    /**
     * Set fresh by start before each test; Robolectric gives each test a new application, so saved
     * rows do not pile up across tests.
     */
    private UsersListActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        // the row a sign-in saves
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveUser(
                new UserItem("", "Home", "demo", "demo-pass", "http://provider.example:8080/", "xui"));
        activity = Robolectric.buildActivity(UsersListActivity.class, new Intent().putExtra("from", "")).setup().get();
        list = activity.findViewById(R.id.rv);
        // Exactly one row, showing the saved name, must appear before either test runs.
        assertTrue(Host.until(() -> list.getChildCount() == 1));
        assertEquals("Home", Host.text(list.getChildAt(0), R.id.tv_users_any_name));
    }

    @Test
    public void savedAccountLogsIn() {
        list.getChildAt(0).findViewById(R.id.rl_users_list).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Login successfully.", ShadowToast.getTextOfLatestToast());
        SharedPreferences settings = activity.getSharedPreferences("setting_streambox", 0);
        assertEquals("xui", settings.getString("login_type", ""));
        // current_user holds the id of the row that logged in, taken from the activity's own item
        // list so it matches whatever id the database assigned.
        assertEquals(((UserItem) activity.items.get(0)).id, settings.getString("current_user", ""));
    }

    @Test
    public void longPressDeletesTheAccount() {
        // performLongClick returns true only when a long-click listener handled it, so this also
        // checks that the row has one.
        assertTrue(list.getChildAt(0).findViewById(R.id.rl_users_list).performLongClick());
        Dialog dialog = Host.dialog();
        // The dialog title is checked so that the Yes click below is known to confirm a delete.
        assertEquals("Delete", Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        // Deletion is complete once the row leaves the list, a Deleted toast shows and the
        // database has no users left.
        assertTrue(Host.until(() -> list.getChildCount() == 0));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(new StreamDatabase(activity).getUsers().isEmpty());
    }
}
