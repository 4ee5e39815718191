// Stand-in for DivKit's colour channel conversion (DivKit is not served here): a channel given as
// 0..1 becomes 0..255; a value outside 0..1 throws IllegalArgumentException.
package colorconv

import kotlin.math.roundToInt

fun Double.toRgb(): Int {
    require(this in 0.0..1.0) { "Value out of range 0..1: $this" }
    return (this * 255).roundToInt()
}
