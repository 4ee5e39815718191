/*
 * Sets the secure ANDROID_ID before starting the device sign-in screen. It then checks that the id
 * is shown, that the account returned for that id fills the list, and that tapping the single row
 * logs in, opening MainActivity with login type xui stored.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.Host;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The panel lists the accounts of this device id; a tap logs in with one. */
@RunWith(RobolectricTestRunner.class)
public class SignInDeviceActivityTest {

    @Test
    public void deviceAccountLogsIn() {
        // the device's id, as Android gives it; the stand-in panel knows this one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "stand-in-device");
        // The id is written beforehand so it is in place when setup displays it as "ID - "
        // followed by the id.
        SignInDeviceActivity activity = Robolectric.buildActivity(SignInDeviceActivity.class).setup().get();
        assertEquals("ID - stand-in-device", Host.text(activity.getWindow().getDecorView(), R.id.tv_device_id));
        RecyclerView list = activity.findViewById(R.id.rv);
        // Exactly one account row is expected for this id; the count is awaited rather than read
        // at once.
        assertTrue(Host.until(() -> list.getChildCount() == 1));
        assertEquals("User: demo", Host.text(list.getChildAt(0), R.id.tv_users_name));
        list.getChildAt(0).findViewById(R.id.rl_users_list).performClick();
        // peek waits for the login without consuming the intent read on the next line.
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Login successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("xui", activity.getSharedPreferences("setting_streambox", 0).getString("login_type", ""));
    }
}
