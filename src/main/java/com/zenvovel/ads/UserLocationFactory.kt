/*
 * Builds a UserLocation from a given or fetched Location, optionally adding reverse-geocoded
 * address fields, and returns null on any failure. create first checks location consent. It falls
 * back to LocationProvider3 when no location is passed, and it calls getAddress only when reverse
 * is true.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.zenvovel.ads.consent.ConsentManager
import java.util.Date
import java.util.Locale

object UserLocationFactory {

    suspend fun create(
        context: Context,
        value: Location?,
        reverse: Boolean
    ) = runCatching {
        // Without consent, require throws, and runCatching turns that into a null result.
        require(ConsentManager.canCollectLocation(context))

        // When neither a passed location nor a fetched one exists, requireNotNull throws, so the
        // result is null.
        requireNotNull(value ?: LocationProvider3.getLocation(context)).let { location ->
            val latitude = location.latitude
            val longitude = location.longitude

            // When reverse is false, address stays null and every address-derived field is null.
            val address = when (reverse) {
                true -> getAddress(context, latitude, longitude)
                false -> null
            }

            UserLocation(
                accuracyInfo = UserLocation.AccuracyInfo(
                    horizontal = location.accuracy,
                    vertical = location.verticalAccuracy()
                ),
                adminArea = address?.adminArea,
                altitude = location.altitude,
                bearing = location.bearing,
                locality = address?.locality,
                countryCode = address?.countryCode,
                timestamp = Date(location.time),
                name = address?.featureName,
                latitude = latitude,
                longitude = longitude,
                postalCode = address?.postalCode,
                provider = location.provider,
                speedInfo = UserLocation.SpeedInfo(
                    accuracy = location.speedAccuracy(),
                    speed = location.speed
                ),
                subAdminArea = address?.subAdminArea,
                subLocality = address?.subLocality,
                subThoroughfare = address?.subThoroughfare,
                thoroughfare = address?.thoroughfare
            )
        }
    }.getOrNull()

    private suspend fun getAddress(context: Context, latitude: Double, longitude: Double): Address? = runCatching {
        // Locale.US fixes the language of the address fields whatever the device locale is.
        val geocoder = Geocoder(context, Locale.US)

        // Only one result is requested and the first is used; an error or an empty list yields
        // null.
        val address = geocoder.getFromLocationSuspend(latitude, longitude, 1)

        address?.firstOrNull()
    }.getOrNull()

}
