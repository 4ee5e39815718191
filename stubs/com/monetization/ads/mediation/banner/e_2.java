// Stand-in for a minified banner helper inside Yandex Mobile Ads (com.monetization.ads; the SDK is
// not served here): b stands for an internal task, which does nothing here.
package com.monetization.ads.mediation.banner;

public class e_2 {
    public static void b(d_2 target) {
    }
}
