/*
 * Builds a Capabilities snapshot from a new CapabilityChecker on every call, so each result
 * reflects state at call time.
 */
package com.zenvovel.ads

import android.content.Context

internal object CapabilitiesProvider {

    fun getCapabilities(context: Context): Capabilities {
        val provider = CapabilityChecker(context)

        return Capabilities(
            backgroundLocation = provider.hasBackgroundLocation(),
            coarseLocation = provider.hasCoarseLocation(),
            gpsLocation = provider.hasGpsLocation()
        )
    }
}
