/*
 * Builds the JSON body of an ad request, with Gson keys taken from each field's SerializedName.
 * The constructor sets the ad unit, targeting flags and ad type. The four size fields stay null
 * until applyDimensions fills them.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.device.Dimensions

internal class AdRequestBody(
    @field:SerializedName("adUnitId") private val adUnitId: String,
    @field:SerializedName("agent") private val agent: String?,
    @field:SerializedName("bidTokens") private val bidTokens: Map<String, String>?,
    @field:SerializedName("childDirected") private val childDirected: Boolean,
    @field:SerializedName("maxContentRating") private val maxContentRating: AdContentRating?,
    @field:SerializedName("test") private val test: Boolean?,
    @field:SerializedName("type") private val type: AdType
) : BaseRequestBody() {

    /**
     * The pixel size comes straight from Dimensions, while each Dp field next to it is converted
     * through a Context.
     */
    @field:SerializedName("adHeight")
    private var adHeight: Int? = null

    @field:SerializedName("adHeightDp")
    private var adHeightDp: Int? = null

    @field:SerializedName("adWidth")
    private var adWidth: Int? = null

    @field:SerializedName("adWidthDp")
    private var adWidthDp: Int? = null

    /**
     * A null size resets all four size fields to null. Otherwise height and width are copied from
     * size, and the Dp values come from its heightDp and widthDp with the given context.
     */
    fun applyDimensions(context: Context, size: Dimensions?) {
        adHeight = size?.height
        adHeightDp = size?.heightDp(context)
        adWidth = size?.width
        adWidthDp = size?.widthDp(context)
    }

}
