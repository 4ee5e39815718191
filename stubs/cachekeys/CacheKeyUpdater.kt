// Stand-in for an option's disk cache key updater, filed with DivKit (not served here): adds an
// option value to the digest of a cache key.
package cachekeys

import java.security.MessageDigest

interface CacheKeyUpdater {
    fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest)
}
