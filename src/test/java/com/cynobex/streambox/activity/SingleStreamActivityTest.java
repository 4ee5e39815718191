package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.media3.common.PlaybackException;

import app.ads2.StreamDatabase;
import model.SingleItem;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerSingleURLActivity;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A saved single stream is listed; a tap opens the single-URL player with its title and URL,
 * and the player requests that URL from the provider. For a single link, a long press asks, and
 * Delete removes the link from the list and from the "single" table.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleStreamActivityTest {
    static final String URL = "http://provider.example:8080/live/demo/demo-pass/11.ts";

    /** The list screen with one link saved as the add screen saves it, once its first row is shown. */
    static SingleStreamActivity listWithOneLink() {
        new StreamDatabase(org.robolectric.RuntimeEnvironment.getApplication()).saveSingle(new SingleItem("", "Harbour", URL));
        SingleStreamActivity activity = Robolectric.buildActivity(SingleStreamActivity.class).setup().get();
        assertTrue(Host.until(() -> activity.recyclerView.getChildCount() == 1));
        return activity;
    }

    @Test
    public void tapPlaysTheSavedUrlFromTheProvider() {
        SingleStreamActivity activity = listWithOneLink();
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Harbour", Host.text(row, R.id.tv_any_name));
        row.findViewById(R.id.ll_single_list).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerSingleURLActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Harbour", play.getStringExtra("channel_title"));
        assertEquals(URL, play.getStringExtra("channel_url"));

        PlayerSingleURLActivity player = Robolectric.buildActivity(PlayerSingleURLActivity.class, play).setup().get();
        assertEquals("Harbour", player.titleView.getText().toString());
        assertEquals(URL, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // the provider's answer (a transport stream of null packets) is fetched and read, and found to
        // hold no programme: a parse error, where an unreachable server or a refused URL is an IO error
        assertTrue(Host.until(() -> player.player.getPlayerError() != null));
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED, player.player.getPlayerError().errorCode);
    }

    @Test
    public void longPressDeletesTheLink() {
        SingleStreamActivity activity = listWithOneLink();
        assertTrue(activity.recyclerView.getChildAt(0).findViewById(R.id.ll_single_list).performLongClick());
        Dialog dialog = Host.dialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        assertTrue(Host.until(() -> activity.items.isEmpty() && Host.dialog() == null));
        assertEquals(activity.getString(R.string.delete), ShadowToast.getTextOfLatestToast());
        assertTrue(new StreamDatabase(activity).getSingles().isEmpty());
    }
}
