package com.zenvovel.ads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * A one-shot scheduler that runs on the main-looper.
 */
internal class MainHandlerScheduler(private val block: Runnable) {

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Schedule a callback after the provided time.
     *
     * If a callback was already scheduled, it will be cancelled.
     *
     * @param time Delay of callback ping after [unit].
     * @param unit Time unit of [time]. [TimeUnit.MILLISECONDS] as default.
     */
    fun post(time: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        // Removing the pending post first keeps at most one callback queued, so calling post again
        // restarts the delay instead of running twice.
        cancel()
        handler.postDelayed(block, unit.toMillis(time))
    }

    /**
     * Cancel the scheduled callback.
     */
    fun cancel() = handler.removeCallbacks(block)

}
