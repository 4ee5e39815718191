package com.zenvovel.ads

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/**
 * Scheduler that will execute a callback once, after the provided
 * interval.
 */
internal class TickScheduler(private val onTick: () -> Unit) {

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * A single Runnable instance lets hasCallbacks and removeCallbacks match the posted callback.
     */
    private val tickRunnable = Runnable { onTick() }

    private var scheduledAt: Long? = null

    /**
     * Schedules a new callback with the provided interval.
     *
     * @param interval Time in milliseconds after which a call to [onTick]
     * will be scheduled.
     * @return `true` if the interval was scheduled successfully, `false`
     * otherwise.
     */
    @Synchronized
    fun schedule(interval: Long): Boolean {
        // A pending tick is never replaced, and a zero or negative interval is rejected.
        if (hasPendingCallbacks() || interval <= 0) {
            return false
        }
        scheduledAt = interval
        removeCallbacks()
        handler.postDelayed(tickRunnable, interval)
        return true
    }

    /**
     * Returns whether there are any pending calls of [onTick].
     */
    fun hasPendingCallbacks() = HandlerCompat.hasCallbacks(handler, tickRunnable)

    /**
     * Cancels any pending calls of [onTick].
     */
    @Synchronized
    fun cancel(): Boolean {
        // False means nothing was pending, so callers can tell whether a tick was actually
        // cancelled.
        if (!hasPendingCallbacks()) {
            return false
        }
        removeCallbacks()
        return true
    }

    private fun removeCallbacks() = handler.removeCallbacks(tickRunnable)

}
