/*
 * Loads mediation adapters by class name through reflection, caches them, and initializes each
 * configured network at most once. loadAdapters fills the cache from NetworkConfigProvider, and
 * initializeAll runs initializeAdapter for every config through mapAsync on the main dispatcher. A
 * network counts as initialized only after its adapter's initialize finishes within the timeout
 * without throwing. After a failure the network is not recorded, so a later call tries it again.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.logging.Logger
import com.zenvovel.ads.mediation.MediationAdapter
import com.zenvovel.ads.mediation.models.NetworkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

internal object MediationManager {

    /**
     * This cache is keyed by adapter class name. A failed lookup is not stored, so it is retried
     * on each request.
     */
    val adapters = mutableMapOf<String, MediationAdapter>()

    private val initializedNetworks = mutableSetOf<String>()

    private fun loadAdapter(className: String): MediationAdapter? {
        if (adapters.containsKey(className)) return adapters[className]

        // Adapters are Kotlin objects, reached through their static INSTANCE field
        val adapter = runCatching {
            Class.forName(className).getField("INSTANCE").get(null) as MediationAdapter
        }.getOrNull()

        if (adapter == null) {
            ZenvovelLog.e("Adapter not found: $className")
            return null
        }

        adapters[className] = adapter
        return adapter
    }

    fun loadAdapters(context: Context) {
        NetworkConfigProvider.getInstance(context).networks?.forEach {
            loadAdapter(it)
        }
    }

    suspend fun initializeAll(context: Context, networkConfigs: List<NetworkConfig>) =
        networkConfigs.mapAsync(Dispatchers.Main) { initializeAdapter(context, it) }

    suspend fun initializeAdapter(
        context: Context,
        networkConfig: NetworkConfig
    ): Boolean {
        if (initializedNetworks.contains(networkConfig.name)) return true
        val adapterClass = loadAdapter(networkConfig.name) ?: return false
        // The log tag is the simple class name, so com.x.FooAdapter gives FooAdapter.
        val loggerId = networkConfig.name.substringAfterLast('.')
        val logger = Logger(loggerId)
        logger.i("Initializing adapter (version = ${adapterClass.version}, networkVersion = ${adapterClass.networkVersion})")

        val result = runCatching {
            val extras = networkConfig.extras ?: DefaultExtras.create()
            // A timeout throws, runCatching catches it, and the attempt counts as a failure.
            withTimeout(INITIALIZE_TIMEOUT) {
                adapterClass.initialize(context, extras)
            }
        }
        result.exceptionOrNull()?.let {
            logger.e("Adapter failed to initialize", it)
        }

        val hasFailed = result.isFailure
        if (!hasFailed) {
            initializedNetworks.add(networkConfig.name)
            logger.i("Adapter initialized")
        }
        return !hasFailed
    }

    /**
     * The value is in milliseconds, so each adapter gets 10 seconds.
     */
    private const val INITIALIZE_TIMEOUT = 10_000L
}
