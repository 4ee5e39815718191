// Stand-in for the Zenvovel ad SDK's GoogleNativeAd (the SDK is not served here): the wrapper of a
// native ad the SDK loads through Google Mobile Ads, which fills none here.
package com.zenvovel.ads.natives

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.zenvovel.ads.AdError

class GoogleNativeAd(val context: Context) {
    interface Listener {
        fun onNativeLoaded(googleNativeAd: GoogleNativeAd, nativeAd: NativeAd)
        fun onNativeFailedToLoad(googleNativeAd: GoogleNativeAd, adError: AdError)
        fun onNativeImpression(googleNativeAd: GoogleNativeAd)
        fun onNativeClicked(googleNativeAd: GoogleNativeAd)
    }

    val nativeAdOptions: NativeAdOptions? = null

    fun onClicked() {}
    fun onImpression() {}
}
