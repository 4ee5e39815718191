/*
 * Tracks registered fullscreen ads weakly, so isAnyShowing can ask whether any of them is showing.
 * Ads freed by the garbage collector drop out without an unregister call.
 */
package com.zenvovel.ads

import com.zenvovel.ads.fullscreen.FullscreenAd
import java.util.WeakHashMap

internal object FullscreenTracker {

    private val activeAds = WeakHashMap<FullscreenAd<*>, Int>()

    fun isAnyShowing(): Boolean {
        return activeAds.keys.any { it.isShowing() }
    }

    fun register(ad: FullscreenAd<*>) {
        activeAds[ad] = ad.hashCode()
    }

    fun unregister(ad: FullscreenAd<*>) {
        this.activeAds.remove(ad)
    }
}
