// Stand-in for the Zenvovel ad SDK's full-screen ad base (the SDK is not served here): no ad is
// ever loaded, so none is shown.
package com.zenvovel.ads.fullscreen

import android.content.Context

abstract class FullscreenAd<T>(val context: Context, val adUnitId: String?) {
    fun isAvailable() = false
    fun isShowing() = false
}
