/*
 * Loads an app-open ad by suspending the caller until the platform load call reports back.
 * LoadCallback then resumes the coroutine with a success holding the ad or a failure holding the
 * error.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class AppOpenAdLoader(context: Context, adUnitId: String, adRequest: AdManagerAdRequest) :
    AdLoader<AppOpenAd>(context, "app-open", adUnitId, adRequest) {

    private class LoadCallback(private val continuation: CancellableContinuation<LoadResult<AppOpenAd>>) :
        AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdFailedToLoad(error: LoadAdError) =
            continuation.resume(LoadResult.LoadFailure(error))

        override fun onAdLoaded(ad: AppOpenAd) =
            continuation.resume(LoadResult.LoadSuccess(ad))
    }

    /**
     * Each call creates its own callback bound to that call's continuation, so separate loads
     * never resume each other.
     */
    override suspend fun loadAd() = suspendCancellableCoroutine {
        AppOpenAd.load(context, adUnitId, adRequest, LoadCallback(it))
    }
}
