/*
 * Fills a DataRequest with base fields and then app, device, OS, consent, telephony, locale,
 * location, time, network, screen and, optionally, installed-apps data. create makes a new request
 * and delegates to initialize, which can also populate an existing one.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Location
import com.zenvovel.ads.consent.ConsentManager

internal object DataRequestFactory {

    /* Public API */

    suspend fun create(
        context: Context,
        location: Location? = null,
        collectApps: Boolean = true
    ): DataRequest {
        val request = DataRequest()
        initialize(request, context, location, collectApps)
        return request
    }

    suspend fun initialize(
        request: DataRequest,
        context: Context,
        location: Location?,
        collectApps: Boolean
    ) {
        request.apply {
            // Base initialization runs before any section is added.
            BaseRequestFactory.initialize(this, context)
            add(AppInfoProvider.getAppInfo(context))
            add(DeviceInfoProvider.getDeviceInfo(context))
            add(OsInfoProvider.getOsInfo(context))
            add(ConsentManager.get(context))
            add(TelephonyInfoProvider.getTelephonyInfo(context))
            add(LocaleInfoProvider.getLocaleInfo(context))
            // location may be null, and is forwarded to the factory together with the context.
            add(UserLocationFactory.create(context, location, true))
            add(TimeInfoProvider.getTimeInfo())
            add(ConnectionInfoProvider.buildNetworkInfo(context))
            add(ScreenInfoProvider.getScreenInfo(context))

            // When collectApps is false, no apps lookup happens and null is still passed to add.
            val appsInfo = if (collectApps)
                AppsInfoProvider.getAppsInfo(context)
            else null
            add(appsInfo)
        }
    }
}
