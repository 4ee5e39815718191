/*
 * Base for fullscreen ad activities that hosts the rendered ad in a full-size frame of an inflated
 * layout and shows a close button whose margins and padding come from the ad config's close
 * offset.
 */
package com.zenvovel.ads

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.updateMarginsRelative
import com.zenvovel.ads.core.R
import com.zenvovel.ads.renderers.AdRendererView

internal abstract class BaseFullscreenAdActivity : BaseAdActivity() {

    private val layoutBinding by lazy {
        FullscreenAdBinding.inflate(layoutInflater)
    }

    private val closePaddingProvider by lazy {
        resources.getDimensionPixelSize(R.dimen.zenvovel_fullscreen_close_button_padding)
    }

    override fun addAdView(view: AdRendererView) {
        layoutBinding.adFrame.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun getContentView(): View = layoutBinding.root

    override fun showCloseButton() {
        val closeButton = layoutBinding.buttonClose
        applyCloseButtonMargins(closeButton)
        setupCloseButton(closeButton)
        closeButton.visibility = View.VISIBLE
    }

    private fun applyCloseButtonMargins(closeButton: View) {
        // Skips every adjustment when the config gives no offset or a negative one, and converts
        // non-negative values with toDp before use.
        val offset = getCloseOffset()?.takeIf { it >= 0f }?.let { toDp(it) } ?: return
        val layoutParams = closeButton.layoutParams as RelativeLayout.LayoutParams
        // For example, a padding dimension of 24 px and a converted offset of 10 give margins of
        // 14 and a padding of 10 on each side; if the offset exceeds the padding, the margins stay
        // as they were but the padding still applies.
        val marginOffset = closePaddingProvider - offset

        if (marginOffset >= 0) {
            layoutParams.updateMarginsRelative(
                layoutParams.marginStart,
                marginOffset,
                marginOffset,
                layoutParams.bottomMargin
            )
        }

        closeButton.setPadding(offset, offset, offset, offset)
    }

    private fun getCloseOffset() = getAdConfig().getCloseButtonOffset()

}
