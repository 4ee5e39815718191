/*
 * Context-bound base for suspending location lookups that may yield null, with availability
 * defaulting to true.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.ContextWrapper
import android.location.Location

internal abstract class LocationProvider2(base: Context) : ContextWrapper(base) {

    abstract suspend fun getLocation(): Location?

    open fun isAvailable() = true

}
