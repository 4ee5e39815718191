// Stand-in for Pangle's PAGLoadListener (the SDK is not served here). The stand-in loads report
// "no fill" (code 20001) through onError on the main thread.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<T> {
    int NO_FILL = 20001;

    void onAdLoaded(T ad);

    void onError(int code, String message);
}
