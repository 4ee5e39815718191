/*
 * Describes the host app for JSON, with SerializedName keys that keep each wire name even if a
 * property is renamed.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class App(
    @SerializedName("appId") val appId: String,
    @SerializedName("capabilities") val capabilities: Capabilities,
    @SerializedName("installer") val installer: String?,
    @SerializedName("permissions") val permissions: List<String>,
    @SerializedName("sdkPlatform") val sdkPlatform: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("utm") val utm: String?,
    @SerializedName("version") val version: Long?,
    @SerializedName("versionName") val versionName: String?,
)
