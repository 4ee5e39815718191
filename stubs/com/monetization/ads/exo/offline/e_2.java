// Stand-in for a minified download helper inside Yandex Mobile Ads (com.monetization.ads; the SDK
// is not served here): a stands for a progress callback, which does nothing here.
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 target, long current, long total, long percent) {
    }
}
