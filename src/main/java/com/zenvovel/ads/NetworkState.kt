/*
 * Holds a network type, VPN flag and Wi-Fi data for Gson, each nullable. toString labels all three
 * as Network.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.network.models.NetworkType

internal data class NetworkState(
    @SerializedName("type") val type: NetworkType?,
    @SerializedName("vpn") val vpn: Boolean?,
    @SerializedName("wifi") val wifi: WifiData?
) {
    override fun toString() = "Network(type=$type, vpn=$vpn, wifi=$wifi)"
}
