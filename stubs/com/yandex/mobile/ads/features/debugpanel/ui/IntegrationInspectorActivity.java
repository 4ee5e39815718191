// Stand-in for Yandex Mobile Ads' IntegrationInspectorActivity (the SDK is not served here; never
// started): d stands for a minified click callback, which does nothing here.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity activity, View view) {
    }
}
