// Stand-in for Yandex Mobile Ads' InterstitialAd (the SDK is not served here). The stand-in loader
// never delivers one; a show is reported as failed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdFailedToShow(new AdError("No ad loaded"));
        }
    }
}
