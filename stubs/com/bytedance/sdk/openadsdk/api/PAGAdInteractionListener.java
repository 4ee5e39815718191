// Stand-in for Pangle's shared ad interaction callbacks (the SDK is not served here).
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
