/*
 * Collects connection type, subtype and Wi-Fi details into a NetworkState, yielding null if any
 * step throws.
 */
package com.zenvovel.ads

import android.content.Context

internal object ConnectionInfoProvider {

    fun buildNetworkInfo(context: Context) = runCatching {
        ConnectivityChecker.createMonitor(context).let {
            NetworkState(it.type, it.getSubtype(), WifiInfoProvider.getWifiData(context))
        }
    }.getOrNull()

}
