// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served here): no native ad is ever
// loaded under the stand-ins, so only the type and its load listener exist.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
