// Stand-in for the Zenvovel ad SDK's consent manager (the SDK is not served here): no consent is
// stored, so nothing personal is collected and ads are not personalised.
package com.zenvovel.ads.consent

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData

object ConsentManager {
    private val listeners = mutableListOf<(ConsentData?) -> Unit>()

    fun get(context: Context): ConsentData? = null
    fun canRequestPersonalizedAds(context: Context, consent: ConsentData?) = false
    fun canCollectData(context: Context) = false
    fun canCollectLocation(context: Context) = false
    fun addListener(listener: (ConsentData?) -> Unit) { listeners += listener }
}
