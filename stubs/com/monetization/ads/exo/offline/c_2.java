// Stand-in for a minified download helper inside Yandex Mobile Ads (com.monetization.ads; the SDK
// is not served here): b stands for a state callback, which does nothing here.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.uj1;

public class c_2 {
    public static void b(c_2 target, uj1 download, int state) {
    }
}
