package com.zenvovel.ads

/**
 * All fields are nullable; frequency is left null when not positive.
 */
internal data class Wifi(
    @bc.b_2("bssid")
    val bssid: String?,
    @bc.b_2("frequency")
    val frequency: Int?,
    @bc.b_2("rssi")
    val rssi: Int?,
    @bc.b_2("ssid")
    val ssid: String?,
)
