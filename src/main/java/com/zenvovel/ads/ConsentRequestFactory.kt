/*
 * Assembles a consent request from the asset key, the consent data, the advertising id and a
 * Zenvovel id.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.identifier.IdentifierManager

internal object ConsentRequestFactory {

    suspend fun create(context: Context, assetKey: String, consent: ConsentData): ConsentRequest {
        val adIdentifier = IdentifierManager.fetch(context)
        val oasis = ZenvovelIdProvider.getZenvovelId(context)

        // The advertising id is null when the identifier fetch returns nothing.
        return ConsentRequest(assetKey, oasis, consent, adIdentifier?.id)
    }

}
