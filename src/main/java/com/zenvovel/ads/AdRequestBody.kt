package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.device.Dimensions

internal class AdRequestBody(
    @field:com.google.gson.annotations.SerializedName("adUnitId") private val adUnitId: String,
    @field:com.google.gson.annotations.SerializedName("agent") private val agent: String?,
    @field:com.google.gson.annotations.SerializedName("bidTokens") private val bidTokens: Map<String, String>?,
    @field:com.google.gson.annotations.SerializedName("childDirected") private val childDirected: Boolean,
    @field:com.google.gson.annotations.SerializedName("maxContentRating") private val maxContentRating: AdContentRating?,
    @field:com.google.gson.annotations.SerializedName("test") private val test: Boolean?,
    @field:com.google.gson.annotations.SerializedName("type") private val type: AdType
) : BaseRequestBody() {

    @field:com.google.gson.annotations.SerializedName("adHeight")
    private var adHeight: Int? = null

    @field:com.google.gson.annotations.SerializedName("adHeightDp")
    private var adHeightDp: Int? = null

    @field:com.google.gson.annotations.SerializedName("adWidth")
    private var adWidth: Int? = null

    @field:com.google.gson.annotations.SerializedName("adWidthDp")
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
