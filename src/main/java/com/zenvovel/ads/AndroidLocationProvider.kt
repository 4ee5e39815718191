/*
 * Returns the device's last known location from the best enabled provider under medium power
 * needs, or null when there is no location service or no provider.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

internal class AndroidLocationProvider(context: Context) : LocationProvider(context) {

    private val locationManager: LocationManager? by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    private val criteria
        get() = Criteria().apply {
            powerRequirement = Criteria.POWER_MEDIUM
        }

    private val bestProvider
        get() = locationManager?.getBestProvider(criteria, /* enabledOnly = */ true)

    /**
     * No new fix is requested; this returns the cached last fix, which may be null or old.
     */
    override suspend fun getLocation(): Location? = bestProvider?.let {
        locationManager?.getLastKnownLocation(it)
    }

}
