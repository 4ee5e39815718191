/*
 * Checks the settings hub under Robolectric. One test seeds the app cache directory with a file
 * and reads the size label before and after the clear row is tapped. The other taps the classic
 * theme option, reads the theme back, and then taps each sub-screen row, reading the intent each
 * tap started.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.nemosofts.theme.ThemeEngine;

import com.cynobex.streambox.Host;

import java.io.File;
import java.nio.file.Files;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings hub shows and clears the cache, switches the theme and opens its sub-screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void clearsTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.bin");
        // 1536 KiB of zeros, written before the activity starts so the label shown on first
        // display reads 1.5 MB (1536 / 1024).
        Files.write(cached.toPath(), new byte[1536 * 1024]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.5 MB", activity.cacheSizeText.getText().toString());
        activity.findViewById(R.id.ll_cache).performClick();
        // The toast is awaited first; only once it shows are the label and the file expected to
        // reflect the clear.
        assertTrue(Host.until(() -> "Cache cleared".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0 MB", activity.cacheSizeText.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void switchesThemeAndOpensSubScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_classic).performClick();
        // The classic choice stores theme page 0 with theme mode off, read back through new
        // ThemeEngine instances on the same context.
        assertEquals(0, new ThemeEngine(activity).getThemePage());
        assertFalse(new ThemeEngine(activity).getIsThemeMode());

        int[] rows = {R.id.ll_general_setting, R.id.ll_stream_format, R.id.ll_about};
        Class<?>[] screens = {SettingGeneralActivity.class, SettingFormatActivity.class, AboutUsActivity.class};
        // rows and screens pair by index; getNextStartedActivity consumes each intent, so every
        // iteration reads only the one its own click started.
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
