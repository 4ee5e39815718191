// Stand-in for helpers of the Zenvovel ad SDK that its files call and no file defines (the SDK is
// not served here): error-catching wrappers, mapAsync, a receiver factory, dp sizes, location
// accuracies and the awaited OkHttp call (which sends nothing here), and names for classes of the
// SDK that another of its files provides.
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

internal typealias RefreshController = TickScheduler
internal typealias GifUtils = MimeTypeUtils
internal typealias WifiData = Wifi
internal typealias LocationProvider = LocationProvider2
internal typealias PlayServicesChecker = GooglePlayServices
internal typealias WebResourceRequestInfo = HtmlWebResourceRequest

internal val HtmlWebResourceRequest.hasSdkScheme get() = hasZenvovelScheme()

internal inline fun <T> catch(default: T, block: () -> T): T = runCatching(block).getOrDefault(default)

internal inline fun <T> catch(block: () -> T): T? = runCatching(block).getOrNull()

internal suspend fun <T, R> List<T>.mapAsync(context: CoroutineContext, block: suspend (T) -> R): List<Deferred<R>> =
    coroutineScope { map { async(context) { block(it) } } }

internal fun createReceiver(onReceive: (Context, Intent) -> Unit) = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = onReceive(context, intent)
}

internal fun Context.dp(value: Int) = (value * resources.displayMetrics.density).roundToInt()

internal fun Location.verticalAccuracy(): Float? =
    if (Build.VERSION.SDK_INT >= 26 && hasVerticalAccuracy()) verticalAccuracyMeters else null

internal fun Location.speedAccuracy(): Float? =
    if (Build.VERSION.SDK_INT >= 26 && hasSpeedAccuracy()) speedAccuracyMetersPerSecond else null

/** The stand-in sends nothing: there is no response. */
internal suspend fun Call.awaitResponse(): Response? = null

internal fun RequestFactory.build(endpoint: String, block: Request.Builder.() -> Unit): Request? =
    runCatching { Request.Builder().url(endpoint).apply(block).build() }.getOrNull()

internal fun android.net.Uri.hasScheme(scheme: String) = scheme.equals(this.scheme, ignoreCase = true)
