// Stand-in for DivKit's dp and sp conversions, under an invented name that the minifier placed in
// android.support.v4.media.session (not the support library's API; DivKit is not served here).
package android.support.v4.media.session

import android.util.DisplayMetrics
import android.util.TypedValue

object DisplayUnits {
    @JvmStatic fun dpToPx(value: Int, metrics: DisplayMetrics): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics)

    @JvmStatic fun spToPx(value: Int, metrics: DisplayMetrics): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics)
}
