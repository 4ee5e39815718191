// Stand-in for the Zenvovel ad SDK's advertising identifiers (the SDK is not served here): the
// manager looks up none.
package com.zenvovel.ads.identifier

import android.content.Context

enum class IdentifierType { AMAZON, GOOGLE_APP_SET, HUAWEI }

class Identifier(val id: String, val isLimitAdTrackingEnabled: Boolean, val type: IdentifierType)

object IdentifierManager {
    suspend fun fetch(context: Context): Identifier? = null
}
