/*
 * Holds three location-related flags that Gson serializes under the same names as the properties.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class Capabilities(
    @SerializedName("backgroundLocation") val backgroundLocation: Boolean,
    @SerializedName("coarseLocation") val coarseLocation: Boolean,
    @SerializedName("gpsLocation") val gpsLocation: Boolean
)
