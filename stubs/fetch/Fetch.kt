// Stand-ins for Glide's DataFetcher and DataFetcher.DataCallback under invented names (Glide is not served here;
// app/dispatch3/MultiTypeHolder.kt).
package fetch

interface Fetcher {
    fun getDataSource(): Any?
}

interface DataReadyCallback {
    fun onDataReady(data: Any?)
    fun onLoadFailed(e: Exception)
}
