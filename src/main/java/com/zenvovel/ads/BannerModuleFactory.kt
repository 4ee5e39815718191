/*
 * Banner counterpart of the app open helpers. canParseBanner calls a static canParse(AdResponse)
 * declared on the class itself. createBannerModule builds the class through its public (Context,
 * AdResponse, Listener) constructor and casts the result to BaseBannerModule. A missing
 * constructor, a failing constructor or a failed cast is logged and returns null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.banner.modules.BaseBannerModule
import kotlin.reflect.KClass

// Reflection helpers to check and create banner module classes.

internal fun KClass<*>.canParseBanner(response: AdResponse): Boolean =
    catch(false) {
        // A null receiver for invoke only works when canParse is static.
        java
            .getDeclaredMethod("canParse", AdResponse::class.java)
            .invoke(null, response) as Boolean
    }

internal fun KClass<*>.instantiateBannerModule(
    context: Context,
    response: AdResponse,
    listener: BaseBannerModule.Listener
) = java
    .getConstructor(
        Context::class.java,
        AdResponse::class.java,
        BaseBannerModule.Listener::class.java
    )
    .newInstance(context, response, listener)
    .let { it as BaseBannerModule }

internal fun KClass<*>.createBannerModule(
    context: Context,
    response: AdResponse,
    listener: BaseBannerModule.Listener
): BaseBannerModule? =
    try {
        instantiateBannerModule(context, response, listener)
    } catch (e: Throwable) {
        ZenvovelLog.e("Failed to instantiate banner module: $simpleName")
        null
    }
