// Stand-in for Pangle's PAGRewardedAdLoadListener (the SDK is not served here). It is the raw
// PAGLoadListener, so onAdLoaded takes the ad as an Object.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

@SuppressWarnings("rawtypes")
public interface PAGRewardedAdLoadListener extends PAGLoadListener {
}
