/*
 * Holds device details serialized by Gson under fixed JSON keys. The fields are private, so other
 * code sees them only through serialization and toString.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.device.DeviceType
import com.zenvovel.ads.device.ScreenOrientation

/**
 * Only os, emulator and type are non-null. With Gson's default settings, null fields are left out
 * of the JSON instead of being written as null.
 */
internal data class DeviceInfo(
    @SerializedName("brand") private val brand: String?,
    @SerializedName("country") private val country: String?,
    @SerializedName("device") private val device: String?,
    @SerializedName("emulator") private val emulator: Boolean,
    @SerializedName("language") private val language: String?,
    @SerializedName("locale") private val locale: String?,
    @SerializedName("model") private val model: String?,
    @SerializedName("orientation") private val orientation: ScreenOrientation?,
    @SerializedName("os") private val os: String,
    @SerializedName("osRelease") private val osRelease: String?,
    @SerializedName("osVersion") private val osVersion: Int?,
    @SerializedName("screen") private val screen: ScreenInfo?,
    @SerializedName("timezone") private val timezone: String?,
    @SerializedName("type") private val type: DeviceType,
    @SerializedName("userAgent") private val userAgent: String?,
) {
    /**
     * Replaces the generated toString so it prints under the name Device. Any field added to the
     * constructor must also be added here, or it will not appear.
     */
    override fun toString(): String =
        "Device(brand=$brand, country=$country, device=$device, emulator=$emulator, language=$language, " +
            "locale=$locale, model=$model, orientation=$orientation, os=$os, osRelease=$osRelease, " +
            "osVersion=$osVersion, screen=$screen, timezone=$timezone, type=$type, userAgent=$userAgent)"
}
