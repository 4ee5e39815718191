package com.zenvovel.ads

import android.content.Context
import android.os.StatFs
import java.io.File

/**
 * Internal helpers for disk cache directory.
 */
internal object DiskCacheHelper {

    fun getCacheDirectory(context: Context): File = File(context.cacheDir, "zenvovel-cache")

    /**
     * Compute disk cache size: 2% of total space, clamped to [10MB, 30MB].
     * Minimum size is used on failure.
     */
    fun computeMaxSize(dir: File, minimumSize: Long = 10485760L): Long = kotlin.runCatching {
        val stat = StatFs(dir.absolutePath)
        (stat.blockCountLong * stat.blockSizeLong) / 50L
    }.getOrDefault(minimumSize).coerceIn(10485760L, 31457280L)

}
