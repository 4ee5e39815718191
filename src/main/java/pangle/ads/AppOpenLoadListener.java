/*
 * Receives the result of the app-open load started by AdLoadTask and completes the mediation
 * request. On success it hands the holder to the load callback and keeps the returned show
 * callback and the loaded ad on the holder. On failure it converts the SDK code and message into
 * an AdError, logs it and reports it.
 */
package pangle.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

import mediationutil.TraceConfig;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {
    public final AdLoadTask task;

    public AppOpenLoadListener(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onAdLoaded(Object pAGAppOpenAd) {
        PAGAppOpenAd appOpenAd = (PAGAppOpenAd) pAGAppOpenAd;
        PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.task.adHolder;
        // The value returned by onSuccess becomes adCallback, which PangleAdListener needs to be
        // non-null before it reports opens, clicks or closes; appOpenAd is stored afterwards and
        // must be set before showAd runs.
        pangleAppOpenAd.adCallback = (MediationAppOpenAdCallback) pangleAppOpenAd.loadCallback.onSuccess(pangleAppOpenAd);
        pangleAppOpenAd.appOpenAd = appOpenAd;
    }

    @Override
    public final void onError(int code, String message) {
        AdError error = TraceConfig.createSdkError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleAppOpenAd) this.task.adHolder).loadCallback.onFailure(error);
    }
}
