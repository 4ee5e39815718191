/*
 * Turns the current Wi-Fi connection into a Wifi record. It returns null without data-collection
 * consent, when no Wi-Fi is active, or when the SSID is the unknown placeholder. From Android 12
 * on, the info comes from the active network's capabilities.
 */
package com.zenvovel.ads

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.zenvovel.ads.consent.ConsentManager

@SuppressLint("MissingPermission")
internal object WifiInfoProvider {

    private fun getWifiInfo(context: Context): WifiInfo? = runCatching {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The return inside runCatching exits getWifiInfo directly, but exceptions from the
            // call are still caught.
            return (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
                ?.connectionInfo
        }

        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null

        val capabilities = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)

        // A missing or non-Wi-Fi network throws here, which runCatching turns into null.
        require(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
        return capabilities.transportInfo as? WifiInfo
    }.getOrNull()

    fun getWifiData(context: Context): Wifi? {
        if (!ConsentManager.canCollectData(context)) return null
        val wifiInfo = getWifiInfo(context) ?: return null
        if (wifiInfo.ssid == "<unknown ssid>") return null

        return Wifi(
            bssid = wifiInfo.bssid,
            frequency = wifiInfo.frequency.takeIf { it > 0 },
            rssi = wifiInfo.rssi,
            ssid = wifiInfo.ssid
        )
    }

}
