// Stand-in for Pangle's PAGNativeAdLoadListener (the SDK is not served here). It is the raw
// PAGLoadListener, so onAdLoaded takes the ad as an Object.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

@SuppressWarnings("rawtypes")
public interface PAGNativeAdLoadListener extends PAGLoadListener {
}
