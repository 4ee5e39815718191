/*
 * Records the outcome of the latest Unity Ads load in the static DecodeOption.unityAdLoaded flag:
 * true on success, false on failure, whatever the placement.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import decode.DecodeOption;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {
        DecodeOption.unityAdLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {
        DecodeOption.unityAdLoaded = false;
    }
}
