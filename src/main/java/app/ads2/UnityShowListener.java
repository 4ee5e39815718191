/*
 * Closes out a Unity interstitial started by AdManager.showInterstitial. Completion and failure
 * both mark no ad as loaded, request the next load for the same placement and hand the saved
 * position to the owner's callback, while click and start events do nothing.
 */
package app.ads2;

import app.ads.UnityLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import config.AdConfig;
import decode.DecodeOption;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdManager owner;
    public final int position;

    public UnityShowListener(AdManager adManager, DecodeOption decodeOption, int position) {
        this.owner = adManager;
        this.position = position;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Clearing the flag before loading makes showInterstitial take its not-loaded branch until
        // the flag is set again.
        DecodeOption.unityAdLoaded = false;
        UnityAds.load(AdConfig.unityInterstitialId, new UnityLoadListener());
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        DecodeOption.unityAdLoaded = false;
        UnityAds.load(AdConfig.unityInterstitialId, new UnityLoadListener());
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
