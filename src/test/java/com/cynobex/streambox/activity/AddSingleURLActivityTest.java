/*
 * Covers the add-single-URL screen. A filled form saves a row to the singles table, sets
 * login_type to single_stream and, after a delay, opens SingleStreamActivity and finishes. An
 * empty or half-filled form gets field errors and saves nothing. The tests fill the form through
 * the activity's nameEdit and urlEdit and read results back from StreamDatabase and the settings
 * preferences.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.ads2.StreamDatabase;
import model.SingleItem;

import com.cynobex.streambox.Host;

import java.util.List;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A named stream URL is saved in the "single" table, the login type becomes the single-stream
 * mode and the saved list opens; empty fields are refused, each with its own error.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSingleURLActivityTest {
    /**
     * A live stream address for the demo account; the test only checks that it is stored
     * unchanged.
     */
    static final String URL = "http://provider.example:8080/live/demo/demo-pass/11.ts";

    @Test
    public void savedUrlOpensTheList() {
        AddSingleURLActivity activity = Robolectric.buildActivity(AddSingleURLActivity.class).setup().get();
        activity.nameEdit.setText("Harbour");
        activity.urlEdit.setText(URL);
        activity.findViewById(R.id.ll_btn_add).performClick();
        // the list opens 500 ms after the save
        assertTrue(Host.until(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleStreamActivity.class.getName(), next.getComponent().getClassName());
        List<SingleItem> saved = new StreamDatabase(activity).getSingles();
        assertEquals(1, saved.size());
        assertEquals("Harbour", saved.get(0).anyName);
        assertEquals(URL, saved.get(0).url);
        // The login type is kept in the same setting_streambox preferences the about screen reads,
        // under the key login_type.
        assertEquals("single_stream", activity.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).getString("login_type", ""));
    }

    @Test
    public void emptyFieldsAreRefused() {
        AddSingleURLActivity activity = Robolectric.buildActivity(AddSingleURLActivity.class).setup().get();
        activity.findViewById(R.id.ll_btn_add).performClick();
        // The condition is already true, so until just idles the main looper for one 20 ms step,
        // letting anything the click posted run before the checks.
        Host.until(() -> true);
        assertNotNull(activity.nameEdit.getError());
        assertNotNull(activity.urlEdit.getError());
        // With both fields empty, both keep their errors and focus ends on the URL field.
        assertTrue(activity.urlEdit.hasFocus());
        activity.nameEdit.setText("Harbour");
        activity.findViewById(R.id.ll_btn_add).performClick();
        Host.until(() -> true);
        // Filling the name clears its error on the next press while the URL error stays, so each
        // field is checked again on every press.
        assertNull(activity.nameEdit.getError());
        assertNotNull(activity.urlEdit.getError());
        assertTrue(new StreamDatabase(activity).getSingles().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
