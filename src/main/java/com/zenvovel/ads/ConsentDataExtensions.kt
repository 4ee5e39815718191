/*
 * Fetches stored consent data through ConsentManager.get and throws IllegalArgumentException when
 * it is null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.consent.models.ConsentData

fun ConsentManager.requireConsentData(context: Context): ConsentData =
    requireNotNull(ConsentManager.get(context))
