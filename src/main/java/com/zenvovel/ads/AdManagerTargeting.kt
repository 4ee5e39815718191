/*
 * Extension helpers that add custom targeting pairs to an Ad Manager request builder. A null map
 * or null value adds nothing.
 */
package com.zenvovel.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal fun AdManagerAdRequest.Builder.addTargetingMap(
    values: Map<String, String>?
) {
    values?.forEach { (key, value) ->
        addCustomTargeting(key, value)
    }
}

internal fun AdManagerAdRequest.Builder.addTargetingValue(
    key: String,
    value: Any?
) {
    if (value != null) {
        addCustomTargeting(key, value.toString())
    }
}
