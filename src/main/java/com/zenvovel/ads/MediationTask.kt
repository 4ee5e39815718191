/*
 * Starts initializing the mediation networks from the remote config and waits for all jobs;
 * returns early if networks or jobs are null.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.joinAll

internal object MediationTask {

    suspend fun start(context: Context, config: RemoteConfig) {
        val networks = config.networks ?: return
        val jobs = MediationManager.initializeAll(context, networks) ?: return
        jobs.joinAll()
    }

}
