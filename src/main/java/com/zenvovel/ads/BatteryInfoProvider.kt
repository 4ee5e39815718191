package com.zenvovel.ads

import android.content.Context

/**
 * Each getter asks the sources in list order and returns the first non-null answer. A source that
 * throws counts as null, so null means no source answered.
 */
class BatteryInfoProvider(context: Context) : BatteryInfo {

    private val sources = listOf(
        BatteryStatusSource(context),
        BatteryStatusProvider(context)
    )

    /**
     * A sequence, so later sources are queried only when earlier ones give null.
     */
    private fun getSourcesFlow() = sources.asSequence()

    override fun getPlugged() = getSourcesFlow()
        .map { runCatching { it.getPlugged() }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override fun getHealth() = getSourcesFlow()
        .map { runCatching { it.getHealth() }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override fun getStatus() = getSourcesFlow()
        .map { runCatching { it.getStatus() }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override fun getLevel() = getSourcesFlow()
        .map { runCatching { it.getLevel() }.getOrNull() }
        .firstNotNullOfOrNull { it }

    override fun getTemperature() = getSourcesFlow()
        .map { runCatching { it.getTemperature() }.getOrNull() }
        .firstNotNullOfOrNull { it }

}
