// Stand-in for the Zenvovel ad SDK's request builders and the device, app and user facts they
// gather (the SDK is not served here): nothing is collected (each provider answers null or empty)
// and no request is sent.
package com.zenvovel.ads

import android.content.Context
import android.location.Location
import android.net.Uri
import com.zenvovel.ads.identifier.IdentifierType
import com.zenvovel.ads.models.Extras
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream
import java.util.Date
import java.util.UUID

open class BaseRequest {
    var assetKey: String? = null
    var zenvovelId: String? = null
    var identifierId: String? = null
    var identifierType: IdentifierType? = null
}

/** The facts gathered for a request; the stand-in keeps none of them. */
open class DataRequest : BaseRequest() {
    fun add(part: Any?) {}
}

open class BaseRequestBody : DataRequest()

internal typealias BaseRequestFactory = RequestFactory

internal class ConsentRequest(val assetKey: String, val zenvovelId: String, val consent: Any, val adId: String?)

internal data class AppInfo(
    val packageName: String,
    val capabilities: Capabilities,
    val installerPackageName: String?,
    val permissions: List<String>,
    val platform: String,
    val sdkVersionName: String,
    val versionCode: Long?,
    val versionCodeV2: Long?,
    val versionName: String?
)

internal object VersionInfo {
    fun get(context: Context) = this
    fun version(): Long? = null
}

internal object PermissionProvider {
    fun getPermissions(context: Context) = emptyList<String>()
}

internal class CapabilityChecker(context: Context) {
    fun hasBackgroundLocation() = false
    fun hasCoarseLocation() = false
    fun hasGpsLocation() = false
}

internal object DeviceInfoProvider { fun getDeviceInfo(context: Context): Any? = null }
internal object OsInfoProvider { fun getOsInfo(context: Context): Any? = null }
internal object TelephonyInfoProvider { fun getTelephonyInfo(context: Context): Any? = null }
internal object LocaleInfoProvider { fun getLocaleInfo(context: Context): Any? = null }
internal object TimeInfoProvider { fun getTimeInfo(): Any? = null }
internal object ScreenInfoProvider { fun getScreenInfo(context: Context): ScreenInfo? = null }
internal object AppsInfoProvider { fun getAppsInfo(context: Context): Any? = null }
internal object ExtrasCollector { suspend fun collect(context: Context, extras: Extras?): Any? = extras }

class ScreenInfo
class Cell
data class CellId(val id: Long?)

interface BatteryInfo {
    val plugged: com.zenvovel.ads.battery.BatteryPlugged?
    val health: com.zenvovel.ads.battery.BatteryHealth?
    val status: com.zenvovel.ads.battery.BatteryStatus?
    val level: Int?
    val temperature: Int?
}

internal class BatteryStatusSource(context: Context) : BatteryStatusProvider(context)

/** The network as the SDK sees it; the stand-in reports it unknown (null). */
interface ConnectionDetails {
    val isConnected: Boolean?
    val type: com.zenvovel.ads.network.models.NetworkType?
    fun getSubtype(): Boolean?
}

internal class AndroidConnectionDetails(context: Context) : ConnectionDetails {
    override val isConnected: Boolean? = null
    override val type: com.zenvovel.ads.network.models.NetworkType? = null
    override fun getSubtype(): Boolean? = null
}

class UserLocation(
    val accuracyInfo: AccuracyInfo,
    val adminArea: String?,
    val altitude: Double,
    val bearing: Float,
    val locality: String?,
    val countryCode: String?,
    val timestamp: Date,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val postalCode: String?,
    val provider: String?,
    val speedInfo: SpeedInfo,
    val subAdminArea: String?,
    val subLocality: String?,
    val subThoroughfare: String?,
    val thoroughfare: String?
) {
    class AccuracyInfo(val horizontal: Float, val vertical: Float?)
    class SpeedInfo(val accuracy: Float?, val speed: Float)
}

/** No location is looked up. */
internal object LocationProvider3 {
    suspend fun getLocation(context: Context): Location? = null
}

internal object IdValidator {
    fun isInvalid(id: String?) = id.isNullOrEmpty() || id.all { it == '0' || it == '-' }
    fun isValid(id: String) = !isInvalid(id)
    fun generateId() = UUID.randomUUID().toString()
}

internal object SetUtils {
    fun newSet(): MutableSet<String> = mutableSetOf()
}

internal object UriUtils {
    fun schemes() = setOf("zenvovel")
}

/** Matches links the SDK may open outside the app; handle opens them in a viewer activity. */
internal abstract class UrlMatcher {
    abstract fun matches(uri: Uri): Boolean
    open fun handle(context: Context, uri: Uri) =
        android.content.Intent(android.content.Intent.ACTION_VIEW, uri).launch(context)
}

internal object AppLinkMatcher : UrlMatcher() {
    override fun matches(uri: Uri) = false
}

internal object WebLinkMatcher : UrlMatcher() {
    override fun matches(uri: Uri) = uri.scheme == "http" || uri.scheme == "https"
}

internal object HttpClientFactory {
    fun create(block: OkHttpClient.Builder.() -> Unit): OkHttpClient = OkHttpClient.Builder().apply(block).build()
}

/** Passes every request on unchanged. */
internal object WebViewInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
}

internal object UserAgent {
    fun getUserAgent(): String? = null
}

/** No image is fetched: there is never a request to make. */
internal object ImageFetcher {
    fun createRequest(url: String): Request? = null
    suspend fun fetch(context: Context, request: Request): InputStream? = null
}

/** Nothing is cached. */
internal object GifCache {
    suspend fun cache(context: Context, url: String) = false
}

internal object NetworkConfigProvider {
    fun getInstance(context: Context) = this
    val networks: List<String>? = null
}

internal object DefaultExtras {
    fun create() = Extras()
}

internal object VisibilityPolicy {
    fun isVisible(visibility: Int) = visibility == android.view.View.VISIBLE
}

internal interface Initializer {
    fun initialize(context: Context)
}
