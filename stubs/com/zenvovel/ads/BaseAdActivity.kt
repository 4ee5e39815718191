// Stand-in for the Zenvovel ad SDK's BaseAdActivity (the SDK is not served here): the base of its
// full-screen ad screens. The stand-in SDK never starts one (no ad is ever loaded); its ad
// configuration gives no close-button offset.
package com.zenvovel.ads

import android.app.Activity
import android.view.View
import com.zenvovel.ads.renderers.AdRendererView
import kotlin.math.roundToInt

internal abstract class BaseAdActivity : Activity() {
    class AdConfig {
        fun getCloseButtonOffset(): Float? = null
    }

    abstract fun addAdView(view: AdRendererView)
    abstract fun getContentView(): View
    abstract fun showCloseButton()

    fun getAdConfig() = AdConfig()
    fun toDp(value: Float) = (value * resources.displayMetrics.density).roundToInt()
    fun setupCloseButton(closeButton: View) = closeButton.setOnClickListener { finish() }
}
