// Stand-in for the Zenvovel ad SDK's ad response and load types (the SDK is not served here): no
// ad server answers, so no response is ever made; loads end in LoadFailure.
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.io.Serializable

enum class AdFormat { IMAGE }

class AdResponse : Serializable {
    val requestId: String = ""
    val format: AdFormat? = null
    val imageUrl: String? = null
    val impressionUrl: String? = null
    val impressionTrackers: List<String>? = null
    val clickUrl: String? = null
    val clickTrackers: List<String>? = null
    val renderTrackers: List<String>? = null
    val viewUrl: String? = null
    val viewTrackers: List<String>? = null
}

class AdResult(val requestId: String, val failUrl: String?)

internal abstract class AdLoader<T>(
    val context: Context,
    val format: String,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest
) {
    abstract suspend fun loadAd(): LoadResult<T>
}

internal sealed class LoadResult<out T> {
    class LoadSuccess<T>(val ad: T) : LoadResult<T>()
    class LoadFailure(val error: LoadAdError) : LoadResult<Nothing>()
}

data class AdapterInfo(val id: String, val networkVersion: String?, val version: String?)

class ApiResponse<T>(val isSuccessful: Boolean = false, val body: T? = null, val error: Throwable? = null)

class ResponseException(message: String?) : Exception(message)
