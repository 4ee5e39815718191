/*
 * Enables or disables a component of the calling package by class name without killing the app,
 * and reports success as a boolean.
 */
package com.zenvovel.ads

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

internal object ComponentToggler {

    /**
     * Any exception from building the name or from the package manager call yields false, and the
     * log line runs only on success.
     */
    fun setComponentEnabled(context: Context, componentClassName: String, enabled: Boolean) =
        runCatching {
            val component = ComponentName(context, componentClassName)
            val setting = when (enabled) {
                true -> PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else -> PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }

            context.packageManager.setComponentEnabledSetting(
                component,
                setting,
                PackageManager.DONT_KILL_APP
            )
            ZenvovelLog.d("Component $componentClassName enabled setting changed to $enabled")
        }.isSuccess

}
