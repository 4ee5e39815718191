// Stand-in for the rewarded load listener of Google Mobile Ads' Pangle mediation adapter, under the
// name the code gives it (the adapter is not served here). The stand-in Pangle SDK only reports
// errors ("no fill"); an error is handed to the waiting load task as a Pangle SDK AdError, which
// logs it and fails the load callback.
package pangle.ads;

import mediationutil.TraceConfig;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

public final class EpisodeHolder implements PAGRewardedAdLoadListener {
    public final Object task;

    public EpisodeHolder(Object task) {
        this.task = task;
    }

    /** Never called: the stand-in SDK loads no ad. */
    @Override
    public void onAdLoaded(Object ad) {
    }

    @Override
    public void onError(int code, String message) {
        if (task instanceof panglecore.InitializationListener) {
            ((panglecore.InitializationListener) task).onInitializeError(TraceConfig.createSdkError(code, message));
        }
    }
}
