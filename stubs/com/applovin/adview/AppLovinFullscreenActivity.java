// Stand-in for AppLovin's AppLovinFullscreenActivity (the SDK is not served here; never started):
// a stands for a minified internal callback, which does nothing here.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
