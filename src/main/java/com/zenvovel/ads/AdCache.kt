/*
 * Caches an ad response through the first preparer whose isImageAd check accepts that response.
 */
package com.zenvovel.ads

import android.content.Context

internal object AdCache {

    private val preparers = sequenceOf(ImageCache)

    suspend fun prepare(context: Context, adResponse: AdResponse): Boolean {
        return runCatching {
            preparers
                .filter { it.isImageAd(adResponse) }
                .firstNotNullOfOrNull { it }
                ?.cacheAd(context, adResponse)
            // Still true when no preparer matched; only an exception thrown inside the block makes
            // the result false.
            true
        }.getOrDefault(false)
    }
}
