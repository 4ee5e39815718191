/*
 * Turns each adapter registered in MediationManager into an AdapterInfo with its id, version and
 * network version.
 */
package com.zenvovel.ads

import com.zenvovel.ads.mediation.MediationAdapter

object MediationInfoMapper {

    fun toAdapterInfo(adapter: MediationAdapter): AdapterInfo {
        return AdapterInfo(
            id = adapter.id,
            networkVersion = adapter.networkVersion,
            version = adapter.version
        )
    }

    fun getAdapters() = MediationManager.adapters.values.map { toAdapterInfo(it) }

}
