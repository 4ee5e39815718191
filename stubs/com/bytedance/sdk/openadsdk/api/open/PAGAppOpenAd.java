// Stand-in for Pangle's PAGAppOpenAd (the SDK is not served here): a load reaches no network and
// reports "no fill" to the listener on the main thread, so no ad is ever made; a show does nothing.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String adUnitId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGAppOpenAdLoadListener.NO_FILL, "No fill"));
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
    }
}
