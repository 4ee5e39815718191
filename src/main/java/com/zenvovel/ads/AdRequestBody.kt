package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.device.Dimensions

internal class AdRequestBody(
    @field:bc.b_2("adUnitId") private val adUnitId: String,
    @field:bc.b_2("agent") private val agent: String?,
    @field:bc.b_2("bidTokens") private val bidTokens: Map<String, String>?,
    @field:bc.b_2("childDirected") private val childDirected: Boolean,
    @field:bc.b_2("maxContentRating") private val maxContentRating: AdContentRating?,
    @field:bc.b_2("test") private val test: Boolean?,
    @field:bc.b_2("type") private val type: AdType
) : BaseRequestBody() {

    @field:bc.b_2("adHeight")
    private var adHeight: Int? = null

    @field:bc.b_2("adHeightDp")
    private var adHeightDp: Int? = null

    @field:bc.b_2("adWidth")
    private var adWidth: Int? = null

    @field:bc.b_2("adWidthDp")
    private var adWidthDp: Int? = null

    /**
     * A null size clears all four fields. Dp values are derived through the context.
     */
    fun applyDimensions(context: Context, size: Dimensions?) {
        adHeight = size?.height
        adHeightDp = size?.heightDp(context)
        adWidth = size?.width
        adWidthDp = size?.widthDp(context)
    }

}
