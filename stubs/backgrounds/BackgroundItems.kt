// Stand-in for DivKit's resolved backgrounds (DivKit is not served here): value classes that the
// background binder compares with the ones it set last, and the image load callbacks that fill
// the background drawables.
package backgrounds

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.appcompat.app.GradientCenter
import androidx.media3.session.legacy.CenterItem
import binding.BindingContext
import divcore.DivView
import divcore.ImageLoader
import divmodels.AlignmentHorizontal
import divmodels.AlignmentVertical
import divmodels.BlurFilter
import divmodels.ImageScale
import divmodels.RelativeRadiusKind
import divmodels.RtlMirrorFilter
import drawables.NinePatchBackgroundDrawable
import drawables.ScalingDrawable
import gradient.FixedCenter
import gradient.RelativeCenter
import radii.RadiusItem

abstract class BackgroundItem

data class SolidItem(@JvmField val color: Int) : BackgroundItem()
data class LinearGradientItem(@JvmField val angle: Int, @JvmField val colors: List<Int>) : BackgroundItem()
data class RadialGradientItem(
    @JvmField val centerX: CenterItem, @JvmField val centerY: CenterItem,
    @JvmField val colors: List<Int>, @JvmField val radius: RadiusItem,
) : BackgroundItem()
data class ImageItem(
    @JvmField val alpha: Double,
    @JvmField val alignmentHorizontal: AlignmentHorizontal,
    @JvmField val alignmentVertical: AlignmentVertical,
    @JvmField val imageUrl: Uri,
    @JvmField val preloadRequired: Boolean,
    @JvmField val scale: ImageScale,
    @JvmField val filters: List<FilterItem>?,
    @JvmField val opaqueUnfiltered: Boolean,
) : BackgroundItem()
data class NinePatchItem(@JvmField val imageUrl: Uri, @JvmField val insets: Rect) : BackgroundItem()

abstract class FilterItem
data class BlurFilterItem(@JvmField val radius: Int, @JvmField val filter: BlurFilter) : FilterItem()
data class MirrorFilterItem(@JvmField val filter: RtlMirrorFilter) : FilterItem()

data class FixedCenterItem(@JvmField val value: Float) : CenterItem() {
    override fun toDrawableCenter(): GradientCenter = FixedCenter(value)
}
data class RelativeCenterItem(@JvmField val value: Float) : CenterItem() {
    override fun toDrawableCenter(): GradientCenter = RelativeCenter(value)
}

data class FixedRadiusItem(@JvmField val value: Float) : RadiusItem()
data class RelativeRadiusItem(@JvmField val kind: RelativeRadiusKind) : RadiusItem()

/** Puts a loaded background image into its drawable. */
class ImageBackgroundCallback(
    private val view: View, private val holder: BindingContext, private val background: ImageItem,
    private val drawable: ScalingDrawable, private val divView: DivView,
) : ImageLoader.Callback() {
    /**
     * This stub only stores the loaded bitmap and ignores the view, the binding context and
     * background.filters, unlike DivKit, whose image background callback first applies the
     * background's blur and mirror filters to the bitmap.
     */
    override fun onSuccess(bitmap: Bitmap) {
        drawable.bitmap = bitmap
    }
}

/** Puts a loaded nine-patch image into its drawable. */
class NinePatchCallback(private val divView: DivView, private val drawable: NinePatchBackgroundDrawable, private val background: NinePatchItem) :
    ImageLoader.Callback() {
    override fun onSuccess(bitmap: Bitmap) {
        drawable.bitmap = bitmap
    }
}
