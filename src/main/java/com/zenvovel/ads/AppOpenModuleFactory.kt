/*
 * Tests and builds app open module classes by reflection. canParseAppOpen calls a static
 * canParse(AdResponse) declared on the class. createAppOpenModule calls instantiateAppOpenModule,
 * which needs a public (Context, AdResponse, Listener) constructor and a BaseAppOpenModule result.
 * Any Throwable from that becomes a log line with the class's simple name and a null return.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.appopen.modules.BaseAppOpenModule
import kotlin.reflect.KClass

// Reflection helpers to check and create app open module classes.

internal fun KClass<*>.canParseAppOpen(response: AdResponse): Boolean =
    catch(false) {
        // getDeclaredMethod skips inherited methods, and invoking with a null target works only
        // for a static method.
        java
            .getDeclaredMethod("canParse", AdResponse::class.java)
            .invoke(null, response) as Boolean
    }

internal fun KClass<*>.instantiateAppOpenModule(
    context: Context,
    response: AdResponse,
    listener: BaseAppOpenModule.Listener
) = java
    .getConstructor(
        Context::class.java,
        AdResponse::class.java,
        BaseAppOpenModule.Listener::class.java
    )
    .newInstance(context, response, listener)
    .let { it as BaseAppOpenModule }

internal fun KClass<*>.createAppOpenModule(
    context: Context,
    response: AdResponse,
    listener: BaseAppOpenModule.Listener
): BaseAppOpenModule? =
    try {
        instantiateAppOpenModule(context, response, listener)
    } catch (e: Throwable) {
        ZenvovelLog.e("Failed to instantiate app open module: $simpleName")
        null
    }
