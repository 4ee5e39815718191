/*
 * Reads and edits one private preferences file used across the package.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.SharedPreferences

internal object PrefsHelper {

    fun Context.getPreferences(): SharedPreferences {
        return getSharedPreferences("com.zenvovel.ads", Context.MODE_PRIVATE)
    }

    inline fun Context.editPreferences(
        f: SharedPreferences.Editor.() -> Unit
    ) {
        // apply updates memory at once and writes to disk asynchronously.
        getPreferences().edit().apply(f).apply()
    }
}
