// Stand-in for AppLovin MAX's MaxAdPlacer (the SDK is not served here): c stands for a minified
// internal callback, which does nothing here.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
