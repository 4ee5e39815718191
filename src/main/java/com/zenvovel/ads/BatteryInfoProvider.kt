/*
 * Reports battery readings by asking BatteryStatusSource first and BatteryStatusProvider second,
 * again on every property read.
 */
package com.zenvovel.ads

import android.content.Context

class BatteryInfoProvider(context: Context) : BatteryInfo {

    private val sources = listOf(
        BatteryStatusSource(context),
        BatteryStatusProvider(context)
    )

    private fun getSourcesFlow() = sources.asSequence()

    /**
     * The sequence is lazy, so the second source is asked only when the first throws or returns
     * null; if both fail, the property is null.
     */
    override val plugged get() = getSourcesFlow()
        .map { runCatching { it.plugged }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override val health get() = getSourcesFlow()
        .map { runCatching { it.health }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override val status get() = getSourcesFlow()
        .map { runCatching { it.status }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override val level get() = getSourcesFlow()
        .map { runCatching { it.level }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override val temperature get() = getSourcesFlow()
        .map { runCatching { it.temperature }.getOrNull() }
        .firstNotNullOfOrNull { it }

}
