/*
 * Pushes consent and child-directed flags into the AdColony mediation app options, once during
 * initialization and again whenever ConsentManager or AdSettings report a change. Each write is
 * wrapped in runCatching, so a failure only shows up as a false return value, which the callers
 * here ignore.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.zenvovel.ads.consent.ConsentManager
import java.util.Locale

internal object ConsentSettings : Initializer {

    /**
     * Fetched on first use, so AdColony's options are not touched until a setting is written.
     */
    private val appOptions by lazy { AdColonyMediationAdapter.getAppOptions() }

    private fun setChildDirected(context: Context, enable: Boolean = AdSettings.isChildDirected(context)) =
        runCatching { androidx.appcompat.app.a_2.q(appOptions.b, "is_child_directed", enable) }.isSuccess

    private fun updateGdprConsent(context: Context) = runCatching {
        val consent = ConsentManager.get(context)
        val iabString = consent?.iabString

        // A non-empty IAB string takes precedence; otherwise the personalized-ads check is sent as
        // "1" or "0", so an empty IAB string falls through to that check.
        val value =
            if (!iabString.isNullOrEmpty()) iabString
            else if (ConsentManager.canRequestPersonalizedAds(context, consent)) "1"
            else "0"

        appOptions.d("GDPR", true)
        androidx.appcompat.app.a_2.j(appOptions.b, "GDPR".lowercase(Locale.ENGLISH) + "_consent_string", value)
    }.isSuccess

    override fun initialize(context: Context) {
        updateGdprConsent(context)
        setChildDirected(context)

        // Listen for consent updates
        ConsentManager.addListener {
            updateGdprConsent(context)
        }

        AdSettings.addListener(AdSettingsListener(context))
    }

    class AdSettingsListener(private val context: Context) : AdSettings.Listener {
        override fun onChildDirectedChanged(enabled: Boolean) {
            setChildDirected(context, enabled)
        }
    }

}
