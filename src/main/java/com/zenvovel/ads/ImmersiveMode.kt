/*
 * Hides the status and navigation bars of a decor view. On API 30 and later it uses
 * WindowInsetsController, and on older versions it uses the deprecated system UI visibility flags.
 */
package com.zenvovel.ads

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets

object ImmersiveMode {

    private fun hideSystemBarsLegacy(decor: View) {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again, and the
        // LAYOUT flags keep content laid out as if the bars were absent.
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    fun hideSystemBars(decor: View) {
        when {
            // If the controller is null, the call is skipped and nothing is hidden.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                decor.windowInsetsController?.hide(systemBarsTypes)
            else -> hideSystemBarsLegacy(decor)
        }
    }

    private val systemBarsTypes: Int
        @TargetApi(Build.VERSION_CODES.R)
        get() = WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars()

    @Suppress("unused")
    fun hideSystemBars(window: Window) = hideSystemBars(window.decorView)

}
