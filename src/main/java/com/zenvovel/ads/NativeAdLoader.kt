/*
 * Loads a native ad for a GoogleNativeAd by suspending until the platform AdLoader reports back.
 * The ad-loaded listener resumes the coroutine with success. The event listener resumes it with
 * failure and forwards clicks and impressions to the owning ad.
 */
package com.zenvovel.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.zenvovel.ads.natives.GoogleNativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class NativeAdLoader(
    private val nativeAd: GoogleNativeAd,
    adUnitId: String,
    adRequest: AdManagerAdRequest
) : com.zenvovel.ads.AdLoader<NativeAd>(
    nativeAd.context,
    "native",
    adUnitId,
    adRequest
) {

    private inner class NativeAdLoadedListener(
        private val continuation: CancellableContinuation<LoadResult<NativeAd>>
    ) : NativeAd.OnNativeAdLoadedListener {

        override fun onNativeAdLoaded(ad: NativeAd) =
            continuation.resume(LoadResult.LoadSuccess(ad))
    }

    /**
     * This listener stays attached after loading finishes and keeps forwarding click and
     * impression events. It resumes the continuation only from onAdFailedToLoad.
     */
    private inner class AdEventListener(
        private val continuation: CancellableContinuation<LoadResult<NativeAd>>
    ) : AdListener() {

        override fun onAdFailedToLoad(error: LoadAdError) =
            continuation.resume(LoadResult.LoadFailure(error))

        override fun onAdClicked() =
            nativeAd.onClicked()

        override fun onAdImpression() =
            nativeAd.onImpression()
    }

    override suspend fun loadAd() = suspendCancellableCoroutine {
        // AdLoader here is the imported Google class; the base class this extends is the one named
        // with its full package.
        val builder = AdLoader.Builder(context, adUnitId).apply {
            forNativeAd(NativeAdLoadedListener(it))
            withAdListener(AdEventListener(it))
        }

        // Native options are applied only when the owning ad supplies them.
        nativeAd.nativeAdOptions?.let {
            builder.withNativeAdOptions(it)
        }

        // This call only starts the request; the coroutine stays suspended until one of the
        // listeners resumes it.
        builder.build().loadAd(adRequest)
    }
}
