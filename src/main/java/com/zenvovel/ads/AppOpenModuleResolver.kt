/*
 * Picks the app-open module for a response by testing candidate classes in a fixed order: Primary,
 * then Secondary, then Tertiary.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.appopen.modules.BaseAppOpenModule
import com.zenvovel.ads.appopen.modules.PrimaryAppOpenModule
import com.zenvovel.ads.appopen.modules.SecondaryAppOpenModule
import com.zenvovel.ads.appopen.modules.TertiaryAppOpenModule

internal object AppOpenModuleResolver {

    private val moduleClasses = sequenceOf(
        PrimaryAppOpenModule::class,
        SecondaryAppOpenModule::class,
        TertiaryAppOpenModule::class
    )

    fun resolveModule(
        context: Context,
        response: AdResponse,
        listener: BaseAppOpenModule.Listener
    ): BaseAppOpenModule? {
        // The sequence is lazy, so only the first class whose canParseAppOpen accepts the response
        // is instantiated. The result is null when no class accepts it.
        return moduleClasses
            .filter { it.canParseAppOpen(response) }
            .map { it.createAppOpenModule(context, response, listener) }
            .firstOrNull()
    }
}
