// Stand-in for the Zenvovel ad SDK's DimensionsProvider (the SDK is not served here): it gives no
// size, so callers take their fallback.
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.device.Dimensions

internal object DimensionsProvider {
    fun fromConfiguration(context: Context): Dimensions? = null
}
