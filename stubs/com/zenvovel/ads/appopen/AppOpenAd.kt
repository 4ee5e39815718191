// Stand-in for the Zenvovel ad SDK's AppOpenAd (the SDK is not served here): a load reaches no
// network and reports "no fill" to the listener on the main thread; a show fails likewise.
package com.zenvovel.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenvovel.ads.AdError
import com.zenvovel.ads.fullscreen.FullscreenAd

class AppOpenAd(context: Context, adUnitId: String?) : FullscreenAd<AppOpenAd>(context, adUnitId) {
    interface Listener {
        fun onAppOpenLoaded(ad: AppOpenAd)
        fun onAppOpenFailedToLoad(ad: AppOpenAd, adError: AdError)
        fun onAppOpenShown(ad: AppOpenAd)
        fun onAppOpenFailedToShow(ad: AppOpenAd, adError: AdError)
        fun onAppOpenImpression(ad: AppOpenAd)
        fun onAppOpenClicked(ad: AppOpenAd)
        fun onAppOpenDismissed(ad: AppOpenAd)
    }

    var listener: Listener? = null

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { listener?.onAppOpenFailedToLoad(this, AdError(3, "No fill")) }
    }

    fun showAd(activity: Activity) {
        Handler(Looper.getMainLooper()).post { listener?.onAppOpenFailedToShow(this, AdError(4, "No ad loaded")) }
    }
}
