// Stand-in for Pangle's PAGNativeAd (the SDK is not served here): a load reaches no network and
// reports "no fill" to the listener on the main thread.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

public class PAGNativeAd {
    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGNativeAdLoadListener.NO_FILL, "No fill"));
    }
}
