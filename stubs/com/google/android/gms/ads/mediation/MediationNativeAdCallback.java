// Stand-in for Google Mobile Ads' MediationNativeAdCallback (the SDK is not served here).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoPlay();

    void onVideoPause();

    void onVideoMute();

    void onVideoUnmute();

    void onVideoComplete();
}
