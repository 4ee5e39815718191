/*
 * Converts any cell identity object into a CellId using the wrapper's extracted id.
 */
package com.zenvovel.ads

internal object CellIdentityFactory {

    /* Public API */

    fun fromIdentity(identity: Any): CellId {
        val wrapper = CellIdentityWrapper(identity)
        return CellId(wrapper.cellId)
    }
}
