// Stand-in for the Zenvovel ad SDK's entry points (the SDK is not served here): initialisation
// completes at once, logging goes to Logcat, the settings hold no child-directed or test flag.
package com.zenvovel.ads

import android.content.Context
import android.util.Log
import android.view.View

object ZenvovelSdk {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, appId: String?) {
        AdSettings.assetKey = appId
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized
}

/** An ad failure as the SDK reports it to the app's listeners. */
class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"

    companion object {
        internal fun noFill() = AdError(3, "No fill")
    }
}

enum class AdSize { HEIGHT_50 }

enum class AdContentRating

enum class AdType

object AdSettings {
    interface Listener {
        fun onChildDirectedChanged(enabled: Boolean)
    }

    internal var assetKey: String? = null
    private val listeners = mutableListOf<Listener>()

    fun isChildDirected(context: Context) = false
    fun getMaxAdContentRating(context: Context): AdContentRating? = null
    fun isTestEnabled(): Boolean? = null
    fun requireAssetKey(context: Context) = requireNotNull(assetKey) { "The SDK is not initialised" }
    fun addListener(listener: Listener) { listeners += listener }
}

object ZenvovelLog {
    private const val TAG = "Zenvovel"
    fun v(message: String) { Log.v(TAG, message) }
    fun d(message: String) { Log.d(TAG, message) }
    fun e(message: String) { Log.e(TAG, message) }
}

/** Minified click handler of the SDK's ad views; the stand-in shows no ad view, so it does nothing. */
class z2_2 {
    companion object {
        @JvmStatic
        fun b(target: z2_2, view: View) {}
    }
}
