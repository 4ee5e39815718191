/*
 * Chooses a renderer for an ad response by testing module classes in list order.
 */
package com.zenvovel.ads

import android.view.View
import com.zenvovel.ads.renderers.modules.RendererModule
import com.zenvovel.ads.renderers.modules.RendererModuleOne
import com.zenvovel.ads.renderers.modules.RendererModuleThree
import com.zenvovel.ads.renderers.modules.RendererModuleTwo

object RendererResolver {

    /* Public API */

    fun createRenderer(
        adView: View,
        response: AdResponse, listener: RendererModule.Listener
    ): RendererModule<*>? {
        // The sequence is lazy, so only the first module whose canRender is true is instantiated.
        // If that instantiation fails, the result is null and later modules are not tried.
        return RendererModules
            .asSequence()
            .filter { it.canRender(response) }
            .map { it.createRendererSafe(adView, response, listener) }
            .firstOrNull()
    }

    /* Internals */

    private val RendererModules = listOf(
        RendererModuleOne::class,
        RendererModuleTwo::class,
        RendererModuleThree::class
    )
}
