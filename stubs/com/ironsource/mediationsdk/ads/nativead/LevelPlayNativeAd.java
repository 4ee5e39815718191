// Stand-in for ironSource LevelPlay's LevelPlayNativeAd (the SDK is not served here): d and f stand
// for its minified listener callbacks; no native ad loads here, so they do nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public static void d(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    }

    public static void f(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    }
}
