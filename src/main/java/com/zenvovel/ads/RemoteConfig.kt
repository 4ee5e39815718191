/*
 * Holds consent data, network settings and a consent requirement flag, read from JSON by Gson.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.mediation.models.NetworkConfig

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
internal data class RemoteConfig(
    @SerializedName("consent") val consent: ConsentData? = null,
    @SerializedName("networks") val networks: List<NetworkConfig>? = null,
    @SerializedName("requiresConsent") val requiresConsent: Boolean? = null
) {
    override fun toString(): String =
        "Config(consent=$consent, networks=$networks, requiresConsent=$requiresConsent)"
}
