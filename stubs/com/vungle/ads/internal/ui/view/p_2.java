// Stand-in for a minified Vungle (Liftoff) view class (the SDK is not served here): a and b stand
// for its click and transform callbacks, which do nothing here.
package com.vungle.ads.internal.ui.view;

import android.view.View;

public class p_2 {
    public static void a(p_2 target, View view) {
    }

    public static void b(p_2 target, float x, float y) {
    }
}
