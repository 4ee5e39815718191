/*
 * Reflection helpers for interstitial module classes: one asks a class's static canParse whether
 * it accepts a response, and the others call its (Context, AdResponse, Listener) constructor and
 * cast the result, either throwing or logging and returning null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.interstitial.modules.BaseInterstitialModule
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass

/**
 * Each module class exposes a static `canParse` method telling whether it can handle the response.
 */
internal fun KClass<*>.canParse(response: AdResponse): Boolean = runCatching {
    // A missing, non-static or failing method, or a non-Boolean result, all yield false.
    val method = java.getDeclaredMethod("canParse", AdResponse::class.java)
    method.invoke(null, response) as Boolean
}.getOrDefault(false)

internal fun KClass<*>.instantiateOrNull(
    context: Context,
    response: AdResponse,
    listener: BaseInterstitialModule.Listener
): BaseInterstitialModule? = runCatching {
    instantiate(context, response, listener)
}.getOrElse {
    ZenvovelLog.e("Failed to instantiate interstitial module: $simpleName")
    null
}

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
internal fun KClass<*>.instantiate(
    context: Context,
    response: AdResponse,
    listener: BaseInterstitialModule.Listener
): BaseInterstitialModule {
    // getConstructor finds only a public constructor with exactly these parameter types.
    val constructor = java.getConstructor(
        Context::class.java,
        AdResponse::class.java,
        BaseInterstitialModule.Listener::class.java
    )
    return constructor.newInstance(context, response, listener) as BaseInterstitialModule
}
