/*
 * Screen metrics for JSON. density and dpi are nullable, while height and width are typed
 * non-null.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class Screen(
    @SerializedName("density") val density: Float?,
    @SerializedName("dpi") val dpi: Int?,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
)
