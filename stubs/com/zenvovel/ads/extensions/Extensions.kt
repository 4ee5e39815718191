// Stand-in for the Zenvovel ad SDK's Android extensions (the SDK is not served here): thin calls
// to the platform.
package com.zenvovel.ads.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

fun String.toUriOrNull(): Uri? = runCatching { Uri.parse(this) }.getOrNull()

fun Context.hasPermission(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

fun Context.getPackageInfo(flags: Int): PackageInfo? =
    runCatching { packageManager.getPackageInfo(packageName, flags) }.getOrNull()

@Suppress("DEPRECATION")
fun PackageManager.getCompatInstallerPackageName(packageName: String): String? = getInstallerPackageName(packageName)

fun PackageInfo.getCompatVersionCode(): Long = longVersionCode
