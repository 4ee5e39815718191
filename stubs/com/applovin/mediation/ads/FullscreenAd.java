// Part of the stand-in for AppLovin MAX's full-screen ads (the SDK is not served here), shared by
// MaxAppOpenAd and MaxInterstitialAd: a load reaches no network and reports "no fill" (code 204,
// MaxErrorCode.NO_FILL) to the listener on the main thread, so an ad is never ready.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    static final MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill";
        }
    };

    final String adUnitId;
    MaxAdListener listener;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, NO_FILL));
        }
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing was loaded, so a show is reported as failed. */
    public void showAd() {
        MaxAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdDisplayFailed(null, NO_FILL));
        }
    }
}
