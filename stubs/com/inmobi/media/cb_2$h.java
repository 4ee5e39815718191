// Stand-in for a minified InMobi SDK key listener (the SDK is not served here): a stands for its
// key callback and consumes no key.
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

public class cb_2$h {
    public static boolean a(cb_2 owner, cb_2$h target, View view, int keyCode, KeyEvent event) {
        return false;
    }
}
