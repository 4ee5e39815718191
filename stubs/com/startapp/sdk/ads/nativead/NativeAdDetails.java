// Stand-in for Start.io's NativeAdDetails (the SDK is not served here): the fields of one native ad.
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    boolean isApp();
}
