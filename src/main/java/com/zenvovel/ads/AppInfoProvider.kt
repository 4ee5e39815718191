/*
 * Gathers the host app's package name, installer, version data, capabilities and permissions into
 * one AppInfo value, taking each part from a separate provider.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.extensions.getCompatInstallerPackageName
import com.zenvovel.ads.extensions.getCompatVersionCode
import com.zenvovel.ads.extensions.getPackageInfo

internal object AppInfoProvider {

    fun getAppInfo(context: Context): AppInfo {
        val versionInfo = VersionInfo.get(context)
        val packageInfo = context.getPackageInfo(0)
        val packageName = context.packageName
        // A failure while looking up the installer gives null, so the rest of the AppInfo is still
        // built.
        val installerPackageName = kotlin.runCatching {
            context.packageManager.getCompatInstallerPackageName(packageName)
        }.getOrNull()

        // versionCodeV2 and versionName stay null when package info is missing, while versionCode
        // comes from VersionInfo either way.
        return AppInfo(
            packageName = packageName,
            capabilities = CapabilitiesProvider.getCapabilities(context),
            installerPackageName = installerPackageName,
            permissions = PermissionProvider.getPermissions(context),
            platform = "android",
            sdkVersionName = "1.5.1",
            versionCode = versionInfo.version(),
            versionCodeV2 = packageInfo?.getCompatVersionCode(),
            versionName = packageInfo?.versionName
        )
    }

}
