// Stand-ins for Glide's SourceGenerator, its FetcherReadyCallback, Key and DiskCacheStrategy under invented names
// (Glide is not served here; app/dispatch3/MultiTypeHolder.kt).
package loadjob

import fetch.Fetcher
import keys.ResourceKey
import modelload.LoadData

interface CacheKey

interface CacheStrategy {
    fun isCacheable(dataSource: Any?): Boolean
}

interface FetcherCallback {
    fun onFetchFailed(key: CacheKey, e: Exception, fetcher: Fetcher, dataSource: Any?)
    fun onFetchReady(key: ResourceKey, data: Any?, fetcher: Fetcher, dataSource: Any?, originalKey: CacheKey)
    fun reschedule()
}

abstract class SourceGenerator {
    abstract val loadData: LoadData?
    abstract val callback: FetcherCallback
    abstract val originalKey: CacheKey
    abstract val helper: Helper
    var dataToCache: Any? = null

    interface Helper {
        val diskStrategy: CacheStrategy
    }
}
