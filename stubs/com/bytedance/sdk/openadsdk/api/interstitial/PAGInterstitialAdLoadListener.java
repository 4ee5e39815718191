// Stand-in for Pangle's PAGInterstitialAdLoadListener (the SDK is not served here). It is the raw
// PAGLoadListener, so onAdLoaded takes the ad as an Object.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

@SuppressWarnings("rawtypes")
public interface PAGInterstitialAdLoadListener extends PAGLoadListener {
}
