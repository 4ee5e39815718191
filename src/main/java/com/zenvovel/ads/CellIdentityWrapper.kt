/*
 * Extracts a numeric cell id from an untyped telephony cell identity by testing its concrete
 * class, and returns null for unrecognised types.
 */
package com.zenvovel.ads

import android.os.Build
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma

class CellIdentityWrapper(private val identity: Any) {

    val cellId: Long?
        get() = when {
            identity is CellIdentityCdma -> identity.basestationId.toLong()

            identity is CellIdentityGsm -> identity.cid.toLong()

            identity is CellIdentityLte -> identity.ci.toLong()

            // The SDK check runs before the type test, so CellIdentityNr, which exists from API
            // 29, is not touched on older devices. nci is already a Long.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                identity is CellIdentityNr ->
                identity.nci

            // CellIdentityTdscdma exists only from API 28, so it is guarded the same way.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                identity is CellIdentityTdscdma ->
                identity.cid.toLong()

            identity is CellIdentityWcdma -> identity.cid.toLong()

            else -> null
        }
}
