package com.zenvovel.ads

import android.content.Context

/**
 * Reads the "zenvovelId" preference and generates an ID only when none is stored.
 */
internal object ZenvovelIdProvider {

    // Public methods

    fun getZenvovelId(context: Context) = PrefsHelper.run { context.getPreferences() }
        .getOrPutString("zenvovelId") { IdValidator.generateId() }

}
