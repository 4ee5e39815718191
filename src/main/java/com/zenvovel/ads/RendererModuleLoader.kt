/*
 * Reflection helpers for renderer module classes. canRender calls a static canRender(AdResponse),
 * and the creation functions build instances through a (View, AdResponse, Listener) constructor.
 */
package com.zenvovel.ads

import android.view.View
import com.zenvovel.ads.renderers.modules.RendererModule
import kotlin.reflect.KClass

// Each module exposes a static canRender(AdResponse), looked up by reflection
fun KClass<*>.canRender(response: AdResponse): Boolean = runCatching {
    // Invoked with a null receiver. A missing or non-static method, a thrown exception or a
    // non-Boolean result all yield false.
    java.getDeclaredMethod(
        "canRender",
        AdResponse::class.java
    ).invoke(null, response) as Boolean
}.getOrDefault(false)

fun KClass<*>.createRendererSafe(
    adView: View,
    response: AdResponse,
    listener: RendererModule.Listener
): RendererModule<*>? = runCatching {
    // Any lookup or construction failure is logged with the class name and becomes null.
    instantiateRenderer(adView, response, listener)
}.onFailure {
    ZenvovelLog.e("Failed to instantiate renderer module: ${simpleName}")
}.getOrNull()

/**
 * Throws if the class lacks that public constructor or is not a RendererModule.
 */
fun KClass<*>.instantiateRenderer(
    adView: View,
    response: AdResponse,
    listener: RendererModule.Listener
): RendererModule<*> = java
    .getConstructor(
        View::class.java,
        AdResponse::class.java,
        RendererModule.Listener::class.java
    )
    .newInstance(adView, response, listener) as RendererModule<*>
