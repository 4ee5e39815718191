/*
 * Fills this request body with device data through DataRequestFactory.initialize, by default with
 * no location and with apps collected.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Location

internal suspend fun BaseRequestBody.collect(
    context: Context,
    location: Location? = null,
    collectApps: Boolean = true
) {
    DataRequestFactory.initialize(
        request = this,
        context = context,
        location = location,
        collectApps = collectApps
    )
}
