// Stand-in for Start.io's BannerStandard (the SDK is not served here): c stands for a minified
// internal callback, which does nothing here.
package com.startapp.sdk.ads.banner.bannerstandard;

public class BannerStandard {
    public static void c(BannerStandard banner) {
    }
}
