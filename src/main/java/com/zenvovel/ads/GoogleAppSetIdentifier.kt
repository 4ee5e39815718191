/*
 * Supplies the Google App Set ID as an Identifier, with limit-ad-tracking always reported as off.
 * fetch suspends until the AppSet task completes.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.zenvovel.ads.identifier.Identifier
import com.zenvovel.ads.identifier.IdentifierType
import kotlinx.coroutines.tasks.await

internal object GoogleAppSetIdentifier : IdentifierProvider() {

    override suspend fun fetch(context: Context): Identifier? {
        // Throws IllegalArgumentException before the AppSet client is created unless the context
        // is child-directed.
        require(AdSettings.isChildDirected(context))

        val client = AppSet.getClient(context)
        val result = client.appSetIdInfo.await()

        val id = result.id

        // Empty IDs and IDs rejected by IdValidator throw IllegalArgumentException.
        require(id.isNotEmpty() && IdValidator.isValid(id))

        return Identifier(
            id = result.id,
            isLimitAdTrackingEnabled = false,
            type = IdentifierType.GOOGLE_APP_SET
        )
    }

}
