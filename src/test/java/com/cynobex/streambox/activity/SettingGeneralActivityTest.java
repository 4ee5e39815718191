/*
 * Drives the general-settings screen. It reads the starting auto-update label, picks a new
 * interval from the list dialog that ll_auto_update opens, and fills the agent field and autoplay
 * box. It then saves, waits out the delayed confirmation toast, and checks the three values stored
 * in setting_streambox.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cynobex.streambox.Host;

import java.time.Duration;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The general settings store the agent name, autoplay and the auto-update hours picked. */
@RunWith(RobolectricTestRunner.class)
public class SettingGeneralActivityTest {
    @Test
    public void savesAgentAutoplayAndHours() {
        SettingGeneralActivity activity = Robolectric.buildActivity(SettingGeneralActivity.class).setup().get();
        // With no stored settings the auto-update label starts at 5 Hours.
        assertEquals("5 Hours", Host.text(activity.getWindow().getDecorView(), R.id.tv_auto_update));

        activity.findViewById(R.id.ll_auto_update).performClick();
        AlertDialog chooser = (AlertDialog) Host.dialog();
        // Clicking position 5 of the dialog list picks the 12 Hours entry; both the label and the
        // stored add_data value of 12 follow from that position.
        chooser.getListView().performItemClick(null, 5, 5);
        // The label is awaited through Host.until rather than read straight after the click.
        assertTrue(Host.until(() -> "12 Hours".equals(activity.autoUpdateText.getText().toString())));

        ((EditText) activity.findViewById(R.id.et_agent)).setText("StandInAgent/1.0");
        ((CheckBox) activity.findViewById(R.id.cbox_autoplay_episode)).setChecked(true);
        activity.findViewById(R.id.ll_btn_save).performClick();
        // the screen confirms half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Save Data", ShadowToast.getTextOfLatestToast());
        // add_data holds the hours as an int, agent_name the typed text and is_autoplay_epg the
        // checkbox; each read's default differs from the expected value, so an unsaved key fails.
        SharedPreferences prefs = activity.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE);
        assertEquals(12, prefs.getInt("add_data", 0));
        assertEquals("StandInAgent/1.0", prefs.getString("agent_name", ""));
        assertTrue(prefs.getBoolean("is_autoplay_epg", false));
    }
}
