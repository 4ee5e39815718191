// Stand-in for the Zenvovel ad SDK's device types (the SDK is not served here): a size in pixels
// with its dp values, and the device kinds and orientations (none is reported).
package com.zenvovel.ads.device

import android.content.Context
import kotlin.math.roundToInt

data class Dimensions(val width: Int, val height: Int) {
    val shortestWidth get() = minOf(width, height)
    fun widthDp(context: Context) = (width / context.resources.displayMetrics.density).roundToInt()
    fun heightDp(context: Context) = (height / context.resources.displayMetrics.density).roundToInt()
}

enum class DeviceType

enum class ScreenOrientation
