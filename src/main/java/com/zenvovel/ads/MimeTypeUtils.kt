/*
 * Looks up a MIME type from a URL's file extension, giving null for a null URL.
 */
package com.zenvovel.ads

import android.webkit.MimeTypeMap

internal object MimeTypeUtils {

    fun getMimeType(url: String?): String? {
        val extension = url?.let { MimeTypeMap.getFileExtensionFromUrl(it) } ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * The comparison ignores case, and a null MIME type gives false.
     */
    fun isGif(url: String?) =
        "image/gif".equals(getMimeType(url), true)
}
