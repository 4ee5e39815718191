/*
 * Pre-caches an image ad's picture, sending GIF URLs to GifCache and all other URLs to
 * ImageLoader.
 */
package com.zenvovel.ads

import android.content.Context

internal object ImageCache {

    /* Public API */

    suspend fun cacheAd(context: Context, adResponse: AdResponse) {
        // A missing URL or a failed cache both surface to the caller as IllegalArgumentException.
        val image = requireNotNull(adResponse.imageUrl) { "Required value was null." }
        val ok = when {
            GifUtils.isGif(image) -> GifCache.cache(context, image)
            else -> ImageLoader.cacheImage(context, image)
        }
        require(ok) { "Failed requirement." }
    }

    fun isImageAd(adResponse: AdResponse) = adResponse.format == AdFormat.IMAGE
}
