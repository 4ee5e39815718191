// Stand-in for Kotlin's MathKt.roundToInt under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package common

import kotlin.math.roundToInt

object Numbers {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
