// Stand-in for DivKit's radial gradient drawable centers and radii (DivKit is not served here):
// centers in pixels or as a fraction of the size, radii in pixels or chosen among candidates.
package gradient

import androidx.appcompat.app.GradientCenter
import kotlin.math.abs
import kotlin.math.hypot

class FixedCenter(@JvmField val value: Float) : GradientCenter()

class RelativeCenter(@JvmField val value: Float) : GradientCenter()

/** A radius in pixels. */
interface FixedRadius {
    val value: Float
}

/** A radius chosen among candidates: kind 0 to 3 for nearest corner, farthest corner, nearest side, farthest side. */
interface RelativeRadius {
    val kind: Int
}

/** Distances from the center (x, y) in a width by height box: kind 0 to its corners, 1 to its sides. */
class RadiusCandidates(
    private val width: Float, private val height: Float, private val x: Float, private val y: Float, private val kind: Int,
) : () -> Array<Float> {
    override fun invoke(): Array<Float> = if (kind == 0) {
        arrayOf(hypot(x, y), hypot(width - x, y), hypot(width - x, height - y), hypot(x, height - y))
    } else {
        arrayOf(abs(x), abs(width - x), abs(y), abs(height - y))
    }
}
