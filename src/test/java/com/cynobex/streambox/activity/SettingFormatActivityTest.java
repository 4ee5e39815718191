/*
 * Checks that the stream-format screen preselects rd_1 when nothing is stored, saves rd_3 as
 * live_format 2 in the setting_streambox preferences, confirms with a delayed toast, and that a
 * second instance starts with the saved choice checked.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioGroup;

import com.cynobex.streambox.Host;

import java.time.Duration;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The stream format shows the stored live_format and saves the one picked. */
@RunWith(RobolectricTestRunner.class)
public class SettingFormatActivityTest {
    @Test
    public void savesThePickedFormat() {
        SettingFormatActivity activity = Robolectric.buildActivity(SettingFormatActivity.class).setup().get();
        assertEquals(R.id.rd_1, ((RadioGroup) activity.findViewById(R.id.rg)).getCheckedRadioButtonId());
        // Picking rd_3 is stored as the int 2; the read uses default 0, so a missing key would
        // fail the check.
        activity.findViewById(R.id.rd_3).performClick();
        activity.findViewById(R.id.ll_btn_save).performClick();
        assertEquals(2, activity.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).getInt("live_format", 0));
        // the screen confirms half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Save Data", ShadowToast.getTextOfLatestToast());

        // A second activity on the same preferences shows rd_3 checked, so the stored value is
        // read back when the screen starts.
        SettingFormatActivity again = Robolectric.buildActivity(SettingFormatActivity.class).setup().get();
        assertEquals(R.id.rd_3, ((RadioGroup) again.findViewById(R.id.rg)).getCheckedRadioButtonId());
    }
}
