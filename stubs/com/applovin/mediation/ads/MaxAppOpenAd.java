// Stand-in for AppLovin MAX's MaxAppOpenAd (the SDK is not served here): loads report "no fill".
package com.applovin.mediation.ads;

import android.content.Context;

public final class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
