// Stand-in for Vungle (Liftoff)'s AdActivity (the SDK is not served here; never started): a stands
// for its minified window-insets callback and returns the insets unchanged.
package com.vungle.ads.internal.ui;

import android.app.Activity;
import android.view.View;

public class AdActivity extends Activity {
    public static <T> T a(AdActivity activity, View view, T insets) {
        return insets;
    }
}
