/*
 * Schedules and cancels periodic refresh of a banner through a RefreshController that is created
 * lazily, and only schedules when the banner's state and window visibility allow it. restart
 * cancels and then schedules again. setActive and onWindowVisibilityChanged turn activity changes
 * into either a schedule or a stop.
 */
package com.zenvovel.ads

import com.zenvovel.ads.banner.BannerAd

class AdAutoRefresher(
    private val banner: BannerAd,
    onTick: () -> Unit
) {

    /**
     * The controller is built on the first scheduleRefresh or stopRefresh call that reaches it.
     */
    private val lazyController = lazy { RefreshController(onTick) }
    private val controller by lazyController

    private val shouldRefresh: Boolean
        get() = !banner.isDestroyed &&
            banner.isRequested &&
            banner.isAutoRefresh &&
            isVisibleForRefresh


    /* Internals */

    private val refreshTime: Long
        get() {
            val explicit = listOf(banner.autoRefreshTime, banner.serverRefreshTime)
                .firstOrNull { it > 0 }
            // The first positive time wins and is then floored at the minimum. For example,
            // autoRefreshTime 0 and serverRefreshTime 10_000 give 15_000. If neither is positive,
            // the delay is 60_000.
            return maxOf(MIN_REFRESH_MS, explicit ?: DEFAULT_REFRESH_MS)
        }

    private val isVisibleForRefresh: Boolean
        get() = VisibilityPolicy.isVisible(banner.windowVisibility)


    /* Public API */

    fun restart() {
        // Cancels any pending refresh before scheduling one with the current delay.
        stopRefresh()
        scheduleRefresh()
    }

    fun scheduleRefresh() {
        if (!shouldRefresh) return

        val delayMs = refreshTime
        val scheduled = controller.schedule(delayMs)
        // Logs only when the controller reports that it actually scheduled.
        if (!scheduled) return

        ZenvovelLog.d("Started ad auto-refresh ($delayMs ms)")
    }

    fun stopRefresh() {
        val cancelled = controller.cancel()
        if (!cancelled) return

        ZenvovelLog.d("Stopped ad auto-refresh")
    }


    /* Lifecycle coupling */

    fun onWindowVisibilityChanged(visibility: Int) =
        setActive(VisibilityPolicy.isVisible(visibility))

    fun setActive(active: Boolean) {
        // When the refresher is inactive or the banner is ineligible, any pending refresh is
        // cancelled.
        if (active && shouldRefresh)
            scheduleRefresh()
        else
            stopRefresh()
    }


    /* Constants */

    companion object {
        private const val DEFAULT_REFRESH_MS = 60_000L
        private const val MIN_REFRESH_MS = 15_000L
    }
}
