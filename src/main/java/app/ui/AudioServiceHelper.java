/*
 * Groups one-line static wrappers, each passing its arguments to a single framework call on an
 * audio builder, a Context or DownloadService.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioTrack;

import com.cynobex.streambox.activity.DownloadService;

import java.util.concurrent.Executor;

public abstract class AudioServiceHelper {
    public static void allowAudioCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The framework overload takes flags and executor before the connection, so the arguments
        // are reordered here. The result is bindService's success flag.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void disableOffloadedPlayback(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }

    public static void setHapticMuted(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static void startForegroundNotification(DownloadService downloadService, Notification notification) {
        // Uses notification id 1002, the same id that DownloadHandlerCallback updates, with
        // foreground service type 1.
        downloadService.startForeground(1002, notification, 1);
    }
}
