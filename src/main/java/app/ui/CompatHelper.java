/*
 * Collects static helpers, each of which makes or adjusts a single framework object: notification
 * channels, receiver registration, media seeking, vibration, configuration color mode, and an
 * in-memory dex loader. None holds any state. Two of them, noOpInit and noOpStub, have empty
 * bodies.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.VibrationEffect;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class CompatHelper {
    public static NotificationChannel createDownloadChannel() {
        // The channel id "download_ch_1" is fixed, and importance 2 makes it a low-importance
        // channel.
        return new NotificationChannel("download_ch_1", "Online Channel download", 2);
    }

    public static NotificationChannel createOfflineChannel(int i) {
        // The caller chooses the importance. getOfflineChannel looks up this same
        // "offline_notification_channel" id.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        // Defines classes from the dex bytes in the buffer, with the given loader as parent for
        // lookups it cannot satisfy itself.
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static VibrationEffect createOneShotVibration(long j) {
        // An amplitude of -1 asks for the device's default vibration strength, for j milliseconds.
        return VibrationEffect.createOneShot(j, -1);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getPlayServicesChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void noOpInit() {
    }

    public static void noOpStub() {
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 registers the receiver as exported, so broadcasts from other apps can reach it.
        // Flag 4 in the next method keeps it not exported.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long j) {
        // The last argument is the seek mode: 3 for the closest frame, 2 for the closest sync
        // frame, 1 for the next sync frame, and 0 for the previous sync frame.
        mediaPlayer.seekTo(j, 3);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 2);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 1);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 0);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
