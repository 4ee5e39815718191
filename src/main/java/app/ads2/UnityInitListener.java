/*
 * Gets the Unity Ads initialization success and failure callbacks and ignores both, so the error
 * code and message from a failure are dropped.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
        // no code
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        // no code
    }
}
