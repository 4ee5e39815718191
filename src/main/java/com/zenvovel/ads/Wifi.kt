/*
 * Carries Wi-Fi connection details, each nullable, serialized to JSON under fixed lowercase field
 * names.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class Wifi(
    @SerializedName("bssid")
    val bssid: String?,
    @SerializedName("frequency")
    val frequency: Int?,
    @SerializedName("rssi")
    val rssi: Int?,
    @SerializedName("ssid")
    val ssid: String?,
)
