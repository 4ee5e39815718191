// Stand-in for a minified InMobi SDK class (the SDK is not served here): a stands for its click
// callback, which does nothing here.
package com.inmobi.media;

import android.view.View;

public class m8_2 {
    public static void a(m8_2 target, a8_2 payload, View view) {
    }
}
