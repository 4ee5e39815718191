/*
 * Builds a BaseRequest and fills in its asset key and identifiers, fetching the device identifier
 * first.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.identifier.IdentifierManager

internal object RequestFactory {

    suspend fun create(context: Context) = BaseRequest().also {
        initialize(it, context)
    }

    suspend fun initialize(request: BaseRequest, context: Context) {
        // identifier may be null, which leaves identifierId and identifierType null.
        val identifier = IdentifierManager.fetch(context)

        request.apply {
            assetKey = AdSettings.requireAssetKey(context)
            zenvovelId = ZenvovelIdProvider.getZenvovelId(context)
            identifierId = identifier?.id
            identifierType = identifier?.type
        }
    }
}
