// Stand-in for a minified Vungle (Liftoff) platform class (the SDK is not served here): b stands for
// its app-set-id callback; nothing is kept or sent.
package com.vungle.ads.internal.platform;

public class a_2 {
    public static void b(a_2 target, Object appSetIdInfo) {
    }
}
