// Stand-in for the Zenvovel ad SDK's InterstitialAd (the SDK is not served here): a load reaches
// no network and reports "no fill" to the listener on the main thread; a show fails likewise.
package com.zenvovel.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenvovel.ads.AdError
import com.zenvovel.ads.fullscreen.FullscreenAd

class InterstitialAd(context: Context, adUnitId: String?) : FullscreenAd<InterstitialAd>(context, adUnitId) {
    interface Listener {
        fun onInterstitialLoaded(interstitialAd: InterstitialAd)
        fun onInterstitialFailedToLoad(interstitialAd: InterstitialAd, adError: AdError)
        fun onInterstitialShown(interstitialAd: InterstitialAd)
        fun onInterstitialFailedToShow(interstitialAd: InterstitialAd, adError: AdError)
        fun onInterstitialImpression(interstitialAd: InterstitialAd)
        fun onInterstitialClicked(interstitialAd: InterstitialAd)
        fun onInterstitialDismissed(interstitialAd: InterstitialAd)
    }

    var listener: Listener? = null

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { listener?.onInterstitialFailedToLoad(this, AdError(3, "No fill")) }
    }

    fun showAd() {
        Handler(Looper.getMainLooper()).post { listener?.onInterstitialFailedToShow(this, AdError(4, "No ad loaded")) }
    }
}
