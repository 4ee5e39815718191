// Stand-in for DivKit's background drawables (DivKit is not served here): a scaled image, a
// nine-patch image, and linear and radial gradients. The image drawables draw their bitmap over
// their bounds; the gradients build their shader from the bounds.
package drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.appcompat.app.GradientCenter
import gradient.FixedCenter
import gradient.FixedRadius
import gradient.RelativeRadius
import radii.RadiusItem
import kotlin.math.cos
import kotlin.math.sin

abstract class PaintDrawable : Drawable() {
    @JvmField protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    override fun setAlpha(alpha: Int) { paint.alpha = alpha; invalidateSelf() }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter; invalidateSelf() }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

open class BitmapBackground : PaintDrawable() {
    var bitmap: Bitmap? = null
        set(value) { field = value; invalidateSelf() }

    override fun draw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
    }
}

/** An image scaled into its bounds; scale and alignments are the binder's codes (1 = default). */
class ScalingDrawable : BitmapBackground() {
    @JvmField var scale = 1
    @JvmField var alignmentHorizontal = 1
    @JvmField var alignmentVertical = 1
}

class NinePatchBackgroundDrawable : BitmapBackground()

/** A linear gradient at angle degrees. */
class LinearGradientDrawable(private val angle: Float, private val colors: IntArray) : PaintDrawable() {
    override fun draw(canvas: Canvas) {
        val r = Math.toRadians(angle.toDouble())
        val cx = bounds.exactCenterX(); val cy = bounds.exactCenterY()
        val dx = (cos(r) * bounds.width() / 2).toFloat(); val dy = (sin(r) * bounds.height() / 2).toFloat()
        paint.shader = LinearGradient(cx - dx, cy + dy, cx + dx, cy - dy, colors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(bounds, paint)
    }
}

/** A radial gradient; a relative radius is drawn as half the smaller side. */
class RadialGradientDrawable(
    private val radius: RadiusItem, private val centerX: GradientCenter, private val centerY: GradientCenter, private val colors: IntArray,
) : PaintDrawable() {
    override fun draw(canvas: Canvas) {
        fun px(c: GradientCenter, size: Int) = if (c is FixedCenter) c.value else (c as gradient.RelativeCenter).value * size
        val r = (radius as? FixedRadius)?.value ?: (minOf(bounds.width(), bounds.height()) / 2f)
        paint.shader = RadialGradient(
            bounds.left + px(centerX, bounds.width()), bounds.top + px(centerY, bounds.height()),
            if (r > 0f) r else 0.01f, colors, null, Shader.TileMode.CLAMP,
        )
        canvas.drawRect(bounds, paint)
    }
}

class FixedDrawableRadius(override val value: Float) : RadiusItem(), FixedRadius

/** kind 1 to 4: nearest corner, farthest corner, nearest side, farthest side. */
class RelativeDrawableRadius(override val kind: Int) : RadiusItem(), RelativeRadius
