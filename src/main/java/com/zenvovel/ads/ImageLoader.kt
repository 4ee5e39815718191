package com.zenvovel.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class that encapsulates all image-loading boilerplate.
 */
object ImageLoader {

    // Public methods

    /** Loads an image into an [ImageView] and returns whether the image was loaded successfully or not. */
    suspend fun loadInto(view: ImageView, url: String) =
        withContext(Dispatchers.IO) {
            // Loading and decoding run on the IO dispatcher, so the caller's thread never blocks
            // on the network.
            load(view.context, url)
        }.also {
            // Runs after withContext returns, back on the caller's context. A null bitmap clears
            // the view.
            view.setImageBitmap(it)
        } != null

    /** Loads an image from the [url] and returns its bitmap or null. */
    suspend fun load(context: Context, url: String): Bitmap? =
        ImageFetcher.createRequest(url)
            ?.let { ImageFetcher.fetch(context, it) }
            ?.use { BitmapFactory.decodeStream(it) }

    /** Preload the image from the [url] and returns a Boolean indicating whether it was successful or not. */
    suspend fun cacheImage(context: Context, url: String): Boolean =
        load(context, url) != null

}
