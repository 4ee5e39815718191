/*
 * Reads the Huawei advertising ID on the IO dispatcher and wraps it as a HUAWEI Identifier,
 * throwing when the info is missing, empty or rejected by IdValidator.
 */
package com.zenvovel.ads

import android.content.Context
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.zenvovel.ads.identifier.Identifier
import com.zenvovel.ads.identifier.IdentifierType
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object HuaweiIdentifierProvider : IdentifierProvider() {

    override suspend fun fetch(context: Context) = withContext(Dispatchers.IO) {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        requireNotNull(adInfo)
        // Both this check and requireNotNull above throw IllegalArgumentException, so callers see
        // one exception type for unusable data.
        require(!adInfo.id.isNullOrEmpty() && !IdValidator.isInvalid(adInfo.id))

        Identifier(
            id = Objects.requireNonNull<String>(adInfo.id),
            isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled,
            type = IdentifierType.HUAWEI
        )
    }

}
