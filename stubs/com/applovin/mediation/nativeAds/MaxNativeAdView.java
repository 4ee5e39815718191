// Stand-in for AppLovin MAX's MaxNativeAdView (the SDK is not served here): an empty view. b and c
// stand for the SDK's minified click and layout callbacks, which do nothing here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void b(MaxNativeAd nativeAd, View view) {
    }

    public static void c(MaxNativeAdView view) {
    }
}
