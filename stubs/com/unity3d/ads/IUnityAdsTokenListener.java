// Stand-in for Unity Ads' IUnityAdsTokenListener (the SDK is not served here).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
