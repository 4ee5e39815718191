package com.zenvovel.ads

/**
 * All fields are nullable; frequency is left null when not positive.
 */
internal data class Wifi(
    @com.google.gson.annotations.SerializedName("bssid")
    val bssid: String?,
    @com.google.gson.annotations.SerializedName("frequency")
    val frequency: Int?,
    @com.google.gson.annotations.SerializedName("rssi")
    val rssi: Int?,
    @com.google.gson.annotations.SerializedName("ssid")
    val ssid: String?,
)
