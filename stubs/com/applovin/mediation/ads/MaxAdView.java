// Stand-in for AppLovin MAX's MaxAdView banner (the SDK is not served here): an empty view whose
// load reaches no network; the app sets no banner listener, so nothing is reported.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
    }
}
