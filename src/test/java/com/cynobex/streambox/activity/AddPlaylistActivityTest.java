/*
 * Drives the add-playlist screen the way a user does: urlForm picks the URL option, fills the name
 * and URL fields and presses add. Each test then checks the outcome through toasts, started
 * activities and the app's StreamDatabase. The URL is read over the network in the background, so
 * tests wait with Host.until, while empty fields are refused at once. The browse test checks that
 * the permission request comes before the file chooser.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads2.StreamDatabase;
import model.UserItem;

import com.cynobex.streambox.Host;

import java.util.List;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * An M3U playlist given by URL (the provider's get.php) is read and saved as a "playlist"
 * account, and the saved accounts open; a playlist the provider refuses is an invalid file and
 * nothing is saved. The file choice asks for the audio permission, then sends a GET_CONTENT
 * chooser for audio files.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlaylistActivityTest {
    /**
     * The credentials match the demo account's, so the provider accepts this URL; swapping the
     * password gives one it refuses.
     */
    static final String URL = "http://provider.example:8080/get.php?username=demo&password=demo-pass&type=m3u_plus&output=ts";

    /**
     * Each call builds a fresh activity, so the second call in a test gets its own field errors.
     * The visibility check confirms that rd_2 shows the URL fields before they are filled.
     */
    static AddPlaylistActivity urlForm(String name, String url) {
        AddPlaylistActivity activity = Robolectric.buildActivity(AddPlaylistActivity.class).setup().get();
        activity.findViewById(R.id.rd_2).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_url).getVisibility());
        activity.nameEdit.setText(name);
        activity.urlEdit.setText(url);
        activity.findViewById(R.id.ll_btn_add).performClick();
        return activity;
    }

    @Test
    public void playlistUrlIsSavedAndTheAccountsOpen() {
        AddPlaylistActivity activity = urlForm("My list", URL);
        // Success shows as the activity finishing after the background read, so the test waits on
        // isFinishing instead of racing the network task.
        assertTrue(Host.until(activity::isFinishing));
        assertEquals(activity.getString(R.string.added_success), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        // A new StreamDatabase on the same context reads what the activity saved, and exactly one
        // row shows that the add wrote once.
        List<UserItem> users = new StreamDatabase(activity).getUsers();
        assertEquals(1, users.size());
        assertEquals("My list", users.get(0).anyName);
        assertEquals(URL, users.get(0).url);
        assertEquals("playlist", users.get(0).type);
    }

    @Test
    public void refusedPlaylistAndEmptyFieldsSaveNothing() {
        AddPlaylistActivity activity = urlForm("My list", URL.replace("demo-pass", "wrong"));
        // A refused playlist ends in the invalid-file toast and the activity does not finish, so
        // the wait is on that toast's text.
        assertTrue(Host.until(() -> activity.getString(R.string.err_file_invalid).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // Empty fields are rejected before any network work: both fields get errors and no
        // activity starts.
        AddPlaylistActivity empty = urlForm("", "");
        assertNotNull(empty.nameEdit.getError());
        assertNotNull(empty.urlEdit.getError());
        assertNull(shadowOf(empty).getNextStartedActivity());
        // This check comes last, so it covers both the refused URL and the empty form.
        assertTrue(new StreamDatabase(activity).getUsers().isEmpty());
    }

    @Test
    public void browseAsksPermissionThenPicksAnAudioFile() {
        AddPlaylistActivity activity = Robolectric.buildActivity(AddPlaylistActivity.class).setup().get();
        activity.findViewById(R.id.btn_browse).performClick();
        // Without the audio grant, the first press only requests the permission, with request code
        // 102.
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // the system's permission prompt, not the picker
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Once the permission is granted, a second press goes straight to the picker.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        activity.findViewById(R.id.btn_browse).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("audio/*", pick.getType());
    }
}
