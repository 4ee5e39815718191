// Stand-in for a minified InMobi SDK view class (the SDK is not served here): a stands for its
// click callback, which does nothing here.
package com.inmobi.media;

import android.view.View;

public class r4_2 {
    public static void a(r4_2 target, View view) {
    }
}
