// Stand-in for AppLovin MAX's MaxNativeAd (the SDK is not served here); only its type is used.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
