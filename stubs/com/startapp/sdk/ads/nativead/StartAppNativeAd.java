// Stand-in for Start.io's StartAppNativeAd (the SDK is not served here): it never holds an ad.
package com.startapp.sdk.ads.nativead;

import com.startapp.sdk.adsbase.Ad;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
