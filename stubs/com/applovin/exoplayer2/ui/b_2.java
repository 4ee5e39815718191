// Stand-in for a minified class of AppLovin's bundled ExoPlayer UI (the SDK is not served here):
// b stands for an internal callback, which does nothing here.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {
    }
}
