// Stand-in for DivKit's size conversions, under an invented name that the minifier placed in
// android.support.v4.media.session (not the support library's API; DivKit is not served here).
package android.support.v4.media.session

import android.util.DisplayMetrics
import android.util.TypedValue
import divmodels.FixedSize
import divmodels.SizeUnit
import expressions.ExpressionResolver

object DimensionUtils {
    @JvmStatic
    fun unitToPx(value: Long, unit: SizeUnit, metrics: DisplayMetrics): Float = TypedValue.applyDimension(
        when (unit) { SizeUnit.DP -> TypedValue.COMPLEX_UNIT_DIP; SizeUnit.SP -> TypedValue.COMPLEX_UNIT_SP; SizeUnit.PX -> TypedValue.COMPLEX_UNIT_PX },
        value.toFloat(), metrics,
    )

    @JvmStatic
    fun fixedSizeToPx(size: FixedSize, metrics: DisplayMetrics, resolver: ExpressionResolver): Float =
        unitToPx(size.value.evaluate(resolver), size.unit.evaluate(resolver), metrics)
}
