/*
 * Builds an ad request body from the caller's arguments, ad settings and per-adapter bid tokens,
 * then has the body collect further data from the context.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.mediation.MediationAdapter

internal object AdRequestFactory {

    private suspend fun getBidTokens(
        context: Context
    ) = MediationManager.adapters.values.mapNotNull { adapter: MediationAdapter ->
        runCatching {
            // The !! turns a null token into a failure, so runCatching drops every adapter that
            // returns null or throws.
            adapter.id to adapter.getBidToken(context)!!
        }.getOrNull()
    }.toMap()

    suspend fun create(
        context: Context,
        adUnitId: String,
        agent: String,
        type: AdType
    ) = AdRequestBody(
        adUnitId = adUnitId,
        agent = agent,
        bidTokens = getBidTokens(context),
        childDirected = AdSettings.isChildDirected(context),
        maxContentRating = AdSettings.getMaxAdContentRating(context),
        test = AdSettings.isTestEnabled(),
        type = type
    ).also { it.collect(context) }

}
