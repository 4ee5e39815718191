/*
 * Treats a process as current when its name is null, empty or equal to the app's package name.
 */
package com.zenvovel.ads

import android.app.ActivityManager
import android.content.Context

internal fun ActivityManager.RunningAppProcessInfo.isCurrentProcess(context: Context): Boolean {
    return processName.isNullOrEmpty() || processName == context.packageName
}
