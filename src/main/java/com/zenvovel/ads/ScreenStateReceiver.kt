/*
 * Wraps a receiver registered on the given context for screen-off and user-present intents, logs
 * each one and forwards it to the listener. Both register and unregister return false instead of
 * throwing.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Notifies the listener when the screen goes off or the user unlocks it.
 */
internal class ScreenStateReceiver(
    private val context: Context,
    private val listener: Listener
) {

    interface Listener {
        fun onScreenOff()
        /**
         * Fires on ACTION_USER_PRESENT, which comes after the user unlocks, not when the display
         * turns on.
         */
        fun onScreenOn()
    }

    private val filter = IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_OFF)
        addAction(Intent.ACTION_USER_PRESENT)
    } 
    
    /**
     * Intents with any other action fall through the when and are ignored.
     */
    private val receiver = createReceiver { _, intent -> 
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> onScreenOff()
            Intent.ACTION_USER_PRESENT -> onScreenOn()
        }
    }

    private fun onScreenOff() {
        ZenvovelLog.v("Screen went off")
        listener.onScreenOff()
    }

    private fun onScreenOn() {
        ZenvovelLog.v("Screen went on")
        listener.onScreenOn()
    }

    fun register() = runCatching {
        context.registerReceiver(receiver, filter)
    }.isSuccess

    /**
     * Returns false when the receiver was not registered, because the exception from
     * unregisterReceiver is caught.
     */
    fun unregister() = runCatching {
        context.unregisterReceiver(receiver)
        
    }.isSuccess

}
