// Stand-in for Unity Ads' internal UnityAdsImplementation (the SDK is not served here): a stands
// for its minified token task; no token is collected, so nothing is reported.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
