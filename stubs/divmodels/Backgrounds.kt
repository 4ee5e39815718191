// Stand-in for DivKit's background, radial gradient and separator models (DivKit is not served
// here): each kind holds its model in value, with the expressions the background binder reads.
package divmodels

import android.net.Uri
import expressions.Expression

enum class SizeUnit { DP, SP, PX }
enum class AlignmentHorizontal { LEFT, CENTER, RIGHT, START, END }
enum class AlignmentVertical { TOP, CENTER, BOTTOM, BASELINE }
enum class ImageScale { FILL, NO_SCALE, FIT, STRETCH }
enum class RelativeRadiusKind { NEAREST_CORNER, FARTHEST_CORNER, NEAREST_SIDE, FARTHEST_SIDE }
enum class SeparatorOrientation { VERTICAL, HORIZONTAL }

class SeparatorStyle(@JvmField val color: Expression<Int>, @JvmField val orientation: Expression<SeparatorOrientation>)

/** A size in a unit. */
class FixedSize(@JvmField val value: Expression<Long>, @JvmField val unit: Expression<SizeUnit>)

/**
 * DivKit's DivBackground is sealed; this class is merely abstract, so code matching on it cannot
 * rely on the five kinds here being all there are.
 */
abstract class DivBackground

class SolidBackground(@JvmField val value: Model) : DivBackground() {
    class Model(@JvmField val color: Expression<Int>)
}

class ImageBackground(@JvmField val value: Model) : DivBackground() {
    class Model(
        @JvmField val alpha: Expression<Double>,
        @JvmField val imageUrl: Expression<Uri>,
        @JvmField val contentAlignmentHorizontal: Expression<AlignmentHorizontal>,
        @JvmField val contentAlignmentVertical: Expression<AlignmentVertical>,
        @JvmField val preloadRequired: Expression<Boolean>,
        @JvmField val scale: Expression<ImageScale>,
        @JvmField val filters: List<ImageFilter?>? = null,
    )
}

class LinearGradientBackground(@JvmField val value: Model) : DivBackground() {
    class Model(@JvmField val angle: Expression<Long>, @JvmField val colors: Expression<List<Int>>)
}

class RadialGradientBackground(@JvmField val value: Model) : DivBackground() {
    class Model(
        @JvmField val centerX: RadialCenter,
        @JvmField val centerY: RadialCenter,
        @JvmField val colors: Expression<List<Int>>,
        @JvmField val radius: RadialRadius,
    )
}

class NinePatchBackground(@JvmField val value: Model) : DivBackground() {
    class Model(@JvmField val imageUrl: Expression<Uri>, @JvmField val insets: Insets?)
    class Insets(
        @JvmField val left: Expression<Long>, @JvmField val top: Expression<Long>,
        @JvmField val right: Expression<Long>, @JvmField val bottom: Expression<Long>,
    )
}

abstract class ImageFilter
class BlurFilter(@JvmField val value: Model) : ImageFilter() {
    class Model(@JvmField val radius: Expression<Long>)
}
/**
 * Holds no model, unlike DivKit's DivFilter.RtlMirror, which wraps a DivFilterRtlMirror value.
 */
class RtlMirrorFilter : ImageFilter()

abstract class RadialCenter
class FixedRadialCenter(@JvmField val value: FixedSize) : RadialCenter()
/** A center as a fraction of the size. */
class RelativeRadialCenter(@JvmField val value: Expression<Double>) : RadialCenter()

abstract class RadialRadius
class FixedRadialRadius(@JvmField val value: FixedSize) : RadialRadius()
class RelativeRadialRadius(@JvmField val value: Model) : RadialRadius() {
    class Model(@JvmField val kind: Expression<RelativeRadiusKind>)
}
