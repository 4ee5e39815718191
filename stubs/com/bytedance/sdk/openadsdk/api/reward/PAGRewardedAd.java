// Stand-in for Pangle's PAGRewardedAd (the SDK is not served here): a load reaches no network and
// reports "no fill" to the listener on the main thread.
package com.bytedance.sdk.openadsdk.api.reward;

import android.os.Handler;
import android.os.Looper;

public class PAGRewardedAd {
    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGRewardedAdLoadListener.NO_FILL, "No fill"));
    }
}
