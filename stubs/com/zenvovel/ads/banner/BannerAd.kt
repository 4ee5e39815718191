// Stand-in for the Zenvovel ad SDK's BannerAd (the SDK is not served here): an empty frame; a load
// reaches no network and fills nothing (no fill), so there is nothing to refresh.
package com.zenvovel.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.zenvovel.ads.AdSize

class BannerAd(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var isRequested = false
        private set
    val isDestroyed = false
    val isAutoRefresh = false
    val autoRefreshTime = 0L
    val serverRefreshTime = 0L

    fun loadAd() {
        isRequested = true
    }
}
