// Stand-in for the Zenvovel ad SDK's ad renderer view (the SDK is not served here): an empty frame
// that never renders an ad, so it has no render size.
package com.zenvovel.ads.renderers

import android.content.Context
import android.widget.FrameLayout
import com.zenvovel.ads.device.Dimensions

class AdRendererView(context: Context) : FrameLayout(context) {
    val renderSize: Dimensions? get() = null
    val size: Dimensions? get() = if (width > 0 && height > 0) Dimensions(width, height) else null
}
