/*
 * Gson model holding a Google app id under the JSON key appId, printed as Google(appId=...).
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class GoogleAppId(
    @SerializedName("appId")
    private val appId: String?
) {
    override fun toString() = "Google(appId=$appId)"
}
