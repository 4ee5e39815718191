/*
 * Sends in-process broadcasts through LocalBroadcastManager, each tagged with a numeric
 * identifier. send attaches the identifier to the Intent, register subscribes a subclass with its
 * own filter, and onReceive passes on only intents whose identifier matches the receiver's.
 * Subclasses supply the filter and handle the actions that match.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal abstract class LocalBroadcastReceiver(private val identifier: Long): BroadcastReceiver() {

    companion object {
        fun send(context: Context, identifier: Long, action: String, data: Bundle?) {
            Intent(action).also {
                data?.let { extras -> it.putExtras(extras) }
                // The identifier is added after the extras, so it overwrites any "identifier" key
                // in the caller's bundle.
                it.putExtra("identifier", identifier)
                getLocalManager(context).sendBroadcast(it)
            }
        }

        private fun getLocalManager(context: Context) =
            LocalBroadcastManager.getInstance(context.applicationContext)
    }

    abstract fun getIntentFilter(): IntentFilter

    abstract fun handleBroadcast(context: Context, action: String, extras: Bundle?)

    fun register(context: Context) {
        getLocalManager(context).registerReceiver(this, getIntentFilter())
    }

    /**
     * Reports a failure as false instead of throwing.
     */
    fun unregister(context: Context) =
        kotlin.runCatching { getLocalManager(context).unregisterReceiver(this) }.isSuccess

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val extras = intent.extras
        // A missing identifier reads as -1L, and it must equal this receiver's identifier before
        // handleBroadcast runs; intents with no action are ignored.
        val identifier = intent.getLongExtra("identifier", -1L)

        if (action != null && identifier == this.identifier)
            handleBroadcast(context, action, extras)
    }

}
