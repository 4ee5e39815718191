/*
 * Starts the ad load for one of four ad formats once SDK initialization reports back. A task
 * carries the bid string, the ad unit id, a format code and the holder object for one request. On
 * error, onInitializeError logs the AdError and hands it to the holder's load callback. On
 * success, onInitializeSuccess builds the matching PAG request, fills it from the bid string and
 * the holder's mediation configuration, and starts the static loadAd call. The listener created
 * for that call keeps a reference to this task and reads adHolder from it when the result arrives.
 */
package pangle.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import adrequest.RequestExtras;

public final class AdLoadTask implements panglecore.InitializationListener {

    /**
     * Bid response string; it is set on each request with setAdString and also passed to
     * RequestExtras.apply.
     */
    public final String adString;
    public final String adUnitId;
    /**
     * Chooses both the holder cast and the request kind: 0 app open, 1 interstitial, 2 native, and
     * any other value rewarded with an EpisodeListAdapter holder. If the holder's class does not
     * match this code, either callback fails with ClassCastException.
     */
    public final int adType;
    /**
     * Owner of loadCallback, adConfiguration, sdkGateway and adLoader; the load listeners reach it
     * later through this task.
     */
    public final Object adHolder;

    public AdLoadTask(String ADString, int i, String adUnityId, Object obj) {
        this.adType = i;
        this.adHolder = obj;
        this.adString = ADString;
        this.adUnitId = adUnityId;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        // Every branch logs the same message; the branches differ only in which holder type's
        // loadCallback receives the failure.
        switch (this.adType) {
            case 0:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleAppOpenAd) this.adHolder).loadCallback.onFailure(adError);
                return;
            case 1:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleInterstitialAd) this.adHolder).loadCallback.onFailure(adError);
                return;
            case 2:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleNativeAd) this.adHolder).loadCallback.onFailure(adError);
                return;
            default:
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((EpisodeListAdapter) this.adHolder).loadCallback.onFailure(adError);
                return;
        }
    }

    @Override
    public final void onInitializeSuccess() {
        switch (this.adType) {
            case 0:
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.adHolder;
                // getClass() throws NullPointerException if the gateway is null, so a missing
                // gateway fails before any request object is built; adLoader gets the same check
                // just before loading.
                pangleAppOpenAd.sdkGateway.getClass();
                PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
                pAGAppOpenRequest.setAdString(adString);
                RequestExtras.apply(pAGAppOpenRequest, this.adString, pangleAppOpenAd.adConfiguration);
                pangleAppOpenAd.adLoader.getClass();
                AppOpenLoadListener listener = new AppOpenLoadListener(this);
                // Loading is asynchronous: this call returns at once, and AppOpenLoadListener
                // later completes the request through loadCallback.
                PAGAppOpenAd.loadAd(this.adUnitId, pAGAppOpenRequest, listener);
                return;
            case 1:
                PangleInterstitialAd pangleInterstitialAd = (PangleInterstitialAd) this.adHolder;
                pangleInterstitialAd.sdkGateway.getClass();
                PAGInterstitialRequest pAGInterstitialRequest = new PAGInterstitialRequest();
                pAGInterstitialRequest.setAdString(adString);
                RequestExtras.apply(pAGInterstitialRequest, this.adString, pangleInterstitialAd.adConfiguration);
                pangleInterstitialAd.adLoader.getClass();
                InterstitialLoadListener load = new InterstitialLoadListener(this);
                PAGInterstitialAd.loadAd(this.adUnitId, pAGInterstitialRequest, load);
                return;
            case 2:
                PangleNativeAd pangleNativeAd = (PangleNativeAd) this.adHolder;
                pangleNativeAd.sdkGateway.getClass();
                PAGNativeRequest pAGNativeRequest = new PAGNativeRequest();
                pAGNativeRequest.setAdString(adString);
                RequestExtras.apply(pAGNativeRequest, this.adString, pangleNativeAd.adConfiguration);
                pangleNativeAd.adLoader.getClass();
                // Native loads are answered by OpenActivityRunnable, which receives this task in
                // the same way as the other listeners.
                OpenActivityRunnable loader = new OpenActivityRunnable(this);
                PAGNativeAd.loadAd(this.adUnitId, pAGNativeRequest, loader);
                return;
            default:
                // Any adType other than 0, 1 or 2 reaches this branch, so an unexpected code is
                // handled as a rewarded request.
                EpisodeListAdapter pangleRewardedAd = (EpisodeListAdapter) this.adHolder;
                pangleRewardedAd.sdkGateway.getClass();
                PAGRewardedRequest pAGRewardedRequest = new PAGRewardedRequest();
                pAGRewardedRequest.setAdString(adString);
                RequestExtras.apply(pAGRewardedRequest, this.adString, pangleRewardedAd.adConfiguration);
                pangleRewardedAd.adLoader.getClass();
                EpisodeHolder listener1 = new EpisodeHolder(this);
                PAGRewardedAd.loadAd(this.adUnitId, pAGRewardedRequest, listener1);
                return;
        }
    }
}
