// Stand-in for AppLovin MAX's MaxInterstitialAd (the SDK is not served here): loads report
// "no fill".
package com.applovin.mediation.ads;

import android.content.Context;

public final class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
