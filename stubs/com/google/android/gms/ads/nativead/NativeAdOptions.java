// Stand-in for Google Mobile Ads' NativeAdOptions (the SDK is not served here): options handed to
// AdLoader.Builder; the stand-in reads none.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
