/*
 * Chooses an interstitial module for a response from module classes in fixed priority order, or
 * returns null if none both claims the response and instantiates.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.interstitial.modules.BaseInterstitialModule
import com.zenvovel.ads.interstitial.modules.FallbackInterstitialModule
import com.zenvovel.ads.interstitial.modules.PrimaryInterstitialModule
import com.zenvovel.ads.interstitial.modules.SecondaryInterstitialModule
import kotlin.reflect.KClass

internal object InterstitialModules {
    private val modules = listOf<KClass<*>>(
        PrimaryInterstitialModule::class,
        SecondaryInterstitialModule::class,
        FallbackInterstitialModule::class
    )

    fun create(
        context: Context,
        response: AdResponse,
        listener: BaseInterstitialModule.Listener
    ): BaseInterstitialModule? {
        // Lazy evaluation stops at the first success, and a class that claims the response but
        // fails to construct falls through to the next.
        return modules.asSequence()
            .filter { it.canParse(response) }
            .mapNotNull { it.instantiateOrNull(context, response, listener) }
            .firstOrNull()
    }
}
