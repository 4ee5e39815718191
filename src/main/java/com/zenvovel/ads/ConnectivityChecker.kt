/*
 * Reports connectivity using a fresh AndroidConnectionDetails on each call, and treats an unknown
 * (null) state as connected.
 */
package com.zenvovel.ads

import android.content.Context

object ConnectivityChecker {

    /* Public API */

    fun isConnected2(context: Context) = createMonitor(context).isConnected ?: true

    fun createMonitor(context: Context): ConnectionDetails {
        return AndroidConnectionDetails(context)
    }
}
