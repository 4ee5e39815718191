/*
 * Static wrappers over Android framework calls for notification channel sound and creation, bitmap
 * decode options, a view's focus highlight, the sRGB color space and receiver registration. They
 * hold no state, and each method acts only on its arguments or returns a new object.
 */
package com.zenvovel.ads;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.view.View;

import suppliers.InitialValueSupplier;

public abstract class AndroidApiHelper {
    public static void clearChannelSound(NotificationChannel channel) {
        // Passing null for both the sound URI and the audio attributes leaves the channel with no
        // sound.
        channel.setSound(null, null);
    }

    public static void setChannelSound(NotificationChannel channel, Uri sound) {
        // Audio attributes are passed as null, so only the URI is set.
        channel.setSound(sound, null);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void disableDefaultFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void setThreadLocalInitializer(InitialValueSupplier initializer) {
        ThreadLocal.withInitial(initializer);
    }

    public static void createThreadLocal(InitialValueSupplier initializer) {
        ThreadLocal.withInitial(initializer);
    }

    public static NotificationChannel createFallbackNotificationChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is only built here
        // and takes effect once it is passed to NotificationManager.createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
    }

    public static NotificationChannel createRestoredNotificationChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("restored_OS_notifications", "Restored", 2);
    }

    public static void registerReceiverExported(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps can reach this
        // receiver.
        activity.registerReceiver(receiver, filter, 2);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
