/*
 * Reads the device's last known location from the fused location client. The provider counts as
 * available only when the base check passes and Play Services is available.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

internal class LastLocationProvider(context: Context) : LocationProvider(context) {

    companion object
    /**
     * The client is created on first access, not at construction.
     */
    private val locationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val clientClass get() =
        FusedLocationProviderClient::class.java
    
    private val client get() = 
        locationClient
    
    // The last location is requested through reflection
    private val fetchLastLocation get() = runCatching {
        val method = clientClass.getMethod("getLastLocation")
        // Any reflection failure or failed cast is caught and becomes null. The getter runs again
        // on each access, so every getLocation call makes a new request.
        method.invoke(client) as Task<Location>
    }.getOrNull()

    override fun isAvailable() =
        super.isAvailable() && PlayServicesChecker.isPlayServicesAvailable(this)

    /**
     * Returns null when reflection failed. Otherwise await suspends until the task completes and
     * rethrows the task's exception if it fails.
     */
    override suspend fun getLocation() =
        fetchLastLocation?.await()
}
