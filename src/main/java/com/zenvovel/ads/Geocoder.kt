/*
 * Wraps Geocoder reverse lookup as a suspend function. Before Android 13 it uses the blocking
 * call, and from Android 13 on it uses the listener-based call. Both paths resume the same
 * continuation, so callers see one API.
 */
package com.zenvovel.ads

import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Throws(IOException::class)
internal suspend fun Geocoder.getFromLocationSuspend(
    latitude: Double,
    longitude: Double,
    maxResults: Int
): List<Address>? = suspendCoroutine { continuation ->
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // On older versions the lookup runs synchronously on the caller's thread, and any
        // IOException it throws propagates out of the suspend call.
        @Suppress("DEPRECATION")
        continuation.resume(getFromLocation(latitude, longitude, maxResults))
    } else {
        getFromLocation(latitude, longitude, maxResults, object : Geocoder.GeocodeListener {
            // Overridden from Geocoder.GeocodeListener
            override fun onGeocode(overrideAddresses: MutableList<Address>) {
                continuation.resume(overrideAddresses)
            }

            // Overridden from Geocoder.GeocodeListener
            override fun onError(errorMessage: String?) {
                // A null message still yields an IOException, matching the declared @Throws
                // contract.
                continuation.resumeWithException(IOException(errorMessage))
            }
        })
    }
}
