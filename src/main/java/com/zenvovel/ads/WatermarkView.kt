/*
 * Adds a watermark image to an ad renderer's bottom-start corner, sized from the renderer's
 * dimensions. The create method builds it and shows it at once. Padding and margin scale with the
 * shortest side but never fall below 4dp and 16dp.
 */
package com.zenvovel.ads

import android.content.Context
import android.view.Gravity.BOTTOM
import android.view.Gravity.START
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.setPadding
import com.zenvovel.ads.core.R
import com.zenvovel.ads.device.Dimensions
import com.zenvovel.ads.renderers.AdRendererView
import kotlin.math.roundToInt

internal class WatermarkView(private val renderer: AdRendererView) {

    companion object {
        fun create(renderer: AdRendererView) = WatermarkView(renderer).apply {
            show()
        }
    }

    private val context: Context get() = renderer.context

    /**
     * Uses the first dimension source that is available: render size, then view size, then the
     * configuration, then 0x0. At 0x0 only the dp floors apply.
     */
    private val renderDimensions get() = renderer.renderSize
        ?: renderer.size
        ?: DimensionsProvider.fromConfiguration(context)
        ?: Dimensions(0, 0)

    private val smallPadding by lazy { context.dp(4) }

    private val largePadding by lazy { context.dp(16) }

    private val padding get() = maxOf(smallPadding, widthPadding)

    /**
     * With a shortest width of 1080 px, this gives 32 px (1080 × 0.03 = 32.4) and widthMargin
     * gives 65 px (1080 × 0.06 = 64.8), assuming both exceed the dp floors.
     */
    private val widthPadding get() = (renderDimensions.shortestWidth * 0.03).roundToInt()

    private val widthMargin get() = (renderDimensions.shortestWidth * 0.06).roundToInt()

    private val margin get() = maxOf(largePadding, widthMargin)

    private val watermarkView by lazy { AppCompatImageView(context).apply { configureImage() } }


    private fun AppCompatImageView.configureImage() {
        isClickable = false
        isFocusable = false
        setImageResource(R.drawable.zenvovel_watermark)
    }

    fun show() {
        watermarkView.removeFromParent()

        // The getter recomputes on every read, so the value is read once to keep the padding and
        // the size consistent.
        val padding = padding
        // The side of the square is padding on both sides plus the margin, for example 32 × 2 + 65
        // = 129 px.
        val size = padding * 2 + margin

        watermarkView.setPadding(padding)

        FrameLayout.LayoutParams(size, size, BOTTOM or START).let {
            renderer.addView(watermarkView, it)
        }
    }
}
