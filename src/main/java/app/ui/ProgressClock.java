/*
 * Serves two roles with the same fields. As a PositionClock it gives a position in microseconds:
 * basePosition plus the real time elapsed since startClock or the last reset, scaled by playback
 * speed. As a download progress listener, updateProgress reuses the same fields to flag the first
 * call, time and size the last report, and reach the DownloadService. It sends progress straight
 * to the service's uiHandler on the main thread, or through a lazily made main-looper handler from
 * other threads. An instance works in one role only, since each role casts playbackParams to a
 * different type.
 */
package app.ui;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.util.DispatchHandler;
import com.cynobex.streambox.activity.DownloadService;

import media.PlaybackSettings;
import mediautil.PlayerUtils;
import player.PositionClock;
import text.TextFormatter;

/**
 * A {@link PositionClock} whose position can be reset and started, which also reports download
 * progress to the UI.
 */
public final class ProgressClock implements PositionClock {

    /**
     * Created on first use by ensureHandler on the main looper; messages 1, 2 and 3 from worker
     * threads go through it.
     */
    public Object handler;

    public boolean started;
    /**
     * In the clock role, the elapsedRealtime reading in milliseconds when counting last restarted;
     * in the progress role, the byte count at the last stats report.
     */
    public long lastPosition;
    /**
     * In the clock role, the position in microseconds at that reading; in the progress role, the
     * wall-clock milliseconds of the last report, starting at 0 so the first regular call always
     * reports.
     */
    public long basePosition;
    // Playback parameters, or the download callback when used as a progress listener.
    public Object playbackParams;

    @Override
    public void setPlaybackParameters(PlaybackSettings playbackParams) {
        if (started) {
            // Update the base position to reflect the old parameters before switching them.
            resetBasePosition(getPositionUs());
        }
        this.playbackParams = playbackParams;
    }

    /**
     * Returns the currently set playback parameters.
     */
    @Override
    public PlaybackSettings getPlaybackParameters() {
        return (PlaybackSettings) playbackParams;
    }

    @Override
    public boolean hasSkippedSilence() {
        return false;
    }

    /**
     * Resets the position to {@code basePosition}.
     *
     * @param basePosition The position to reset to, in microseconds.
     */
    public void resetBasePosition(long basePosition) {
        this.basePosition = basePosition;
        if (started) {
            lastPosition = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Starts the clock. Does nothing if the clock is already started.
     */
    public void startClock() {
        if (!started) {
            lastPosition = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    @Override
    public long getPositionUs() {
        long position = basePosition;
        if (started) {
            long elapsedSincePosition = SystemClock.elapsedRealtime() - lastPosition;
            PlaybackSettings params = (PlaybackSettings) playbackParams;
            // Example with basePosition 5,000,000 and 200 ms elapsed: at speed 1 the 200 ms go
            // through msToUs and are added; at another speed with scaledUsPerMs 1,500 they add
            // 300,000.
            position += params.speed == 1.0f
                    ? PlayerUtils.msToUs(elapsedSincePosition)
                    : params.scaledUsPerMs * elapsedSincePosition;
        }
        return position;
    }

    public void updateProgress(long bytesRead, long total, float percent) {
        // On the main thread the start goes to the service's uiHandler as message 0; elsewhere
        // message 1 carries the total byte count through the main-looper handler instead.
        if (!started) {
            // Notify the start to the ui
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DownloadService service =
                        (DownloadService) ((ServiceListener) ((DispatchHandler) playbackParams).target).service;
                Message message = service.uiHandler.obtainMessage();
                message.what = 0;
                service.uiHandler.sendMessage(message);
            } else {
                // Post the total size to the main thread
                ensureHandler();
                Message message = ((androidx.localbroadcastmanager.content.a_2) handler).obtainMessage();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putLong("totalBytes", total);
                message.setData(bundle);
                ((androidx.localbroadcastmanager.content.a_2) handler).sendMessage(message);
            }
            this.started = true;
        }

        // All three values at -1 act as a sentinel that only pushes -1 stats, skipping throttling
        // and the completion message.
        if (bytesRead == -1L && total == -1L && percent == -1F) {
            // Send current info to update ui
            sendStats(-1L, -1L, -1F, -1F);
            return;
        }

        long elapsedSinceBase = System.currentTimeMillis() - this.basePosition;
        // Reports are limited to one per 100 ms, except completion (bytesRead equal to total, or
        // percent at 1), which always reports.
        if (elapsedSinceBase >= 100 || bytesRead == total || percent >= 1F) {
            if (elapsedSinceBase == 0) {
                elapsedSinceBase += 1;
            }
            // Both operands are longs, so speed is whole bytes per millisecond before becoming a
            // float: 250,000 new bytes over 100 ms give 2500. The bump to 1 above stops a division
            // by zero.
            float currentSpeed = (bytesRead - this.lastPosition) / elapsedSinceBase;
            // Send current info to update ui
            sendStats(bytesRead, total, percent, currentSpeed);
            this.basePosition = System.currentTimeMillis();
            this.lastPosition = bytesRead;
        }

        // Message 3 is sent only when completion is seen off the main thread.
        if ((bytesRead == total || percent >= 1F) && Looper.myLooper() != Looper.getMainLooper()) {
            ensureHandler();
            Message message = ((androidx.localbroadcastmanager.content.a_2) handler).obtainMessage();
            message.what = 3;
            ((androidx.localbroadcastmanager.content.a_2) handler).sendMessage(message);
        }
    }

    public void ensureHandler() {
        if (null == handler) {
            // Double-checked creation under the class lock keeps concurrent worker threads from
            // making two handlers.
            synchronized (ProgressClock.class) {
                if (null == handler) {
                    handler = new androidx.localbroadcastmanager.content.a_2(this, Looper.getMainLooper(), 2);
                }
            }
        }
    }

    public void sendStats(long numBytes, long totalBytes, float percent, float speed) {
        // Send current info to update ui
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread only the percent is passed on; bytes, total and speed are
            // dropped.
            sendPercent(percent);
        } else {
            ensureHandler();
            Message message = ((androidx.localbroadcastmanager.content.a_2) handler).obtainMessage();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putLong("numBytes", numBytes);
            bundle.putLong("totalBytes", totalBytes);
            bundle.putFloat("percent", percent);
            bundle.putFloat("speed", speed);
            message.setData(bundle);
            ((androidx.localbroadcastmanager.content.a_2) handler).sendMessage(message);
        }
    }

    public void sendPercent(float percent) {
        // Send files read progress to update ui
        ServiceListener listener = (ServiceListener) ((DispatchHandler) playbackParams).target;
        // Progress is sent only when stopped is exactly Boolean.FALSE; a null or true value skips
        // it.
        if (Boolean.FALSE.equals(((DownloadService) listener.service).stopped)) {
            DownloadService service = (DownloadService) listener.service;
            Message message = service.uiHandler.obtainMessage();
            message.what = 1;
            // The percent is truncated to a whole number before formatting, for example 0.456
            // becomes 45.
            message.obj = TextFormatter.format((int) (percent * 100.0F), "", new StringBuilder());
            ((DownloadService) listener.service).uiHandler.sendMessage(message);
        }
    }
}
