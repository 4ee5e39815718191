/*
 * Checks the about screen against values written to the app's setting_streambox preferences before
 * launch. The screen shows the panel's author, email, website, contact and description, plus a
 * version, in text views. The share and website rows each start an activity, and the test takes
 * these from the shadow's started-activity queue in click order.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.Host;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screen shows the panel's details; share and website open their links. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void showsThePanelDetailsAndOpensLinks() {
        // as the panel's app_details answer is stored (ConfigFetchTask)
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).edit()
                .putString("app_author", "StreamBox stand-in panel").putString("app_email", "support@panel.example")
                .putString("app_website", "panel.example").putString("app_contact", "+10000000000")
                .putString("app_description", "Settings served by the stand-in admin panel.").apply();
        // The preferences are written before setup(), so the values are already in place when the
        // activity is created and fills its views; apply() updates the in-memory preferences at
        // once.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("StreamBox stand-in panel", Host.text(root, R.id.tv_company));
        assertEquals("support@panel.example", Host.text(root, R.id.tv_email));
        assertEquals("panel.example", Host.text(root, R.id.tv_website));
        assertEquals("+10000000000", Host.text(root, R.id.tv_contact));
        assertEquals("Settings served by the stand-in admin panel.", Host.text(root, R.id.tv_app_des));
        // 5.1.0 is not among the stored values above, so this expectation comes from the app
        // itself rather than from the preferences.
        assertEquals("5.1.0", Host.text(root, R.id.tv_version));

        activity.findViewById(R.id.ll_share).performClick();
        // Share is wrapped in a chooser: the started intent carries the real share intent as
        // EXTRA_INTENT, and that intent's text is the store link built from the package name.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=mobilepro.CynoBex", share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.ll_domain).performClick();
        assertEquals("http://panel.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
