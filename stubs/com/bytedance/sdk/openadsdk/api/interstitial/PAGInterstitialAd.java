// Stand-in for Pangle's PAGInterstitialAd (the SDK is not served here): a load reaches no network and
// reports "no fill" to the listener on the main thread.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.os.Handler;
import android.os.Looper;

public class PAGInterstitialAd {
    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGInterstitialAdLoadListener.NO_FILL, "No fill"));
    }
}
