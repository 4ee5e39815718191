/*
 * Checks whether Google Play services are usable on this device. Any status other than SUCCESS
 * counts as unavailable.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

internal object GooglePlayServices {

    /* Public API */

    fun isPlayServicesAvailable(context: Context): Boolean {
        val result = apiAvailability.isGooglePlayServicesAvailable(context)
        return result == ConnectionResult.SUCCESS
    }

    /* Internals */

    private val apiAvailability: GoogleApiAvailability
        get() = GoogleApiAvailability.getInstance()
}
