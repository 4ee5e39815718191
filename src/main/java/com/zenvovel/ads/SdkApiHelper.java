/*
 * Static pass-through wrappers over stream, string joining, notification, storage, web request,
 * network callback, media crypto, TLS trust manager and executor APIs. Most methods make one call
 * or one cast on their argument and hold no state. Only the two executor methods contain logic. On
 * SDK levels above 23 both leave the common ForkJoinPool alone. The second one shuts down, blocks
 * until termination and preserves an interrupt.
 */
package com.zenvovel.ads;

import android.app.Notification;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.inputmethod.InputMethodSubtype;
import android.webkit.WebResourceRequest;

import com.inmobi.media.cc_2$b;
import com.inmobi.media.sa_2;

import consumers.StreamConsumer;
import executors.ExecutorWrapper;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.stream.BaseStream;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public abstract class SdkApiHelper {
    public static void doNothing() {
    }

    public static Stream streamOf(Object[] array) {
        return Stream.of(array);
    }

    public static int getFeatureVersion(FeatureInfo featureInfo) {
        return featureInfo.version;
    }

    public static Stream emptyStream() {
        return Stream.empty();
    }

    public static IntStream codePointsOf(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    public static IntStream charsOf(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static StringJoiner createJoiner() {
        // Produces comma-space separated text inside square brackets. For example, adding "a" and
        // then "b" gives "[a, b]", and with no elements toString gives "[]".
        return new StringJoiner(", ", "[", "]");
    }

    public static void closeStream(BaseStream baseStream) {
        baseStream.close();
    }

    public static BaseStream asBaseStream(Object obj) {
        // Throws ClassCastException if obj is not a BaseStream; the same applies to the other cast
        // helpers for their types.
        return (BaseStream) obj;
    }

    public static Stream asStream(Object obj) {
        return (Stream) obj;
    }

    public static void forEachStream(Stream stream, StreamConsumer consumer) {
        // forEach is a terminal operation, so the stream cannot be used again afterwards.
        stream.forEach(consumer);
    }

    public static String getJoinedString(StringJoiner stringJoiner) {
        return stringJoiner.toString();
    }

    public static void addJoinerElement(StringJoiner stringJoiner, String str) {
        stringJoiner.add(str);
    }

    public static Notification.Builder recoverNotificationBuilder(Context context, Notification notification) {
        // Rebuilds a Builder populated from an existing Notification, so it can be modified and
        // built again.
        return Notification.Builder.recoverBuilder(context, notification);
    }

    public static StorageVolume asStorageVolume(Object obj) {
        return (StorageVolume) obj;
    }

    public static String getVolumeUuid(StorageVolume storageVolume) {
        return storageVolume.getUuid();
    }

    public static List getStorageVolumes(StorageManager storageManager) {
        return storageManager.getStorageVolumes();
    }

    public static boolean isRedirectRequest(WebResourceRequest webResourceRequest) {
        return webResourceRequest.isRedirect();
    }

    public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, cc_2$b callback) {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public static String getVolumeState(StorageVolume storageVolume) {
        return storageVolume.getState();
    }

    public static String getLanguageTag(InputMethodSubtype inputMethodSubtype) {
        return inputMethodSubtype.getLanguageTag();
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptBlocks, int skipBlocks) {
        // The pattern encrypts encryptBlocks blocks and then skips skipBlocks blocks, repeating
        // across the data.
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static void shutdownExecutor(ExecutorWrapper executor) {
        // On SDK 23 or lower any executor is shut down. Above 23 it is shut down only when it is
        // not the common pool, compared by reference.
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            // Termination is read through the wrapped delegate, while shutdown is called on the
            // wrapper itself.
            boolean terminated = executor.delegate.isTerminated();
            if (terminated) {
                return;
            }
            executor.shutdown();
        }
    }

    public static X509ExtendedTrustManager asExtendedTrustManager(X509TrustManager x509TrustManager) {
        return (X509ExtendedTrustManager) x509TrustManager;
    }

    public static boolean isExtendedTrustManager(X509TrustManager x509TrustManager) {
        // Returns false for null, since instanceof is false for null.
        return x509TrustManager instanceof X509ExtendedTrustManager;
    }

    /**
     * The SSLEngine and Socket overloads let the trust manager apply connection-specific checks.
     * Each throws CertificateException if the chain is rejected.
     */
    public static void checkClientTrustedEngine(X509ExtendedTrustManager x509ExtendedTrustManager, X509Certificate[] x509CertificateArr, String str, SSLEngine sSLEngine) throws CertificateException {
        x509ExtendedTrustManager.checkClientTrusted(x509CertificateArr, str, sSLEngine);
    }

    public static void checkClientTrustedSocket(X509ExtendedTrustManager x509ExtendedTrustManager, X509Certificate[] x509CertificateArr, String str, Socket socket) throws CertificateException {
        x509ExtendedTrustManager.checkClientTrusted(x509CertificateArr, str, socket);
    }

    /**
     * Same as the client checks, but validates the peer's server certificate chain.
     */
    public static void checkServerTrustedEngine(X509ExtendedTrustManager x509ExtendedTrustManager, X509Certificate[] x509CertificateArr, String str, SSLEngine sSLEngine) throws CertificateException {
        x509ExtendedTrustManager.checkServerTrusted(x509CertificateArr, str, sSLEngine);
    }

    public static void checkServerTrustedSocket(X509ExtendedTrustManager x509ExtendedTrustManager, X509Certificate[] x509CertificateArr, String str, Socket socket) throws CertificateException {
        x509ExtendedTrustManager.checkServerTrusted(x509CertificateArr, str, socket);
    }

    public static void awaitExecutorTermination(sa_2 executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            // An already terminated executor returns at once, without a second shutdown.
            boolean terminated = executor.isTerminated();
            if (terminated) {
                return;
            }
            // Shutting down first stops new work from arriving, so the wait below can finish once
            // running tasks end.
            executor.shutdown();
            boolean interrupted = false;
            // The wait runs in one-day slices and the loop ends only when awaitTermination returns
            // true. For example, with two interrupts, the first calls shutdownNow, the second is
            // ignored, waiting resumes, and afterwards the thread is re-interrupted once.
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow; later ones are swallowed
                    // and the wait continues.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Catching InterruptedException clears the thread's flag, so it is set again here for
            // code further up the stack.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
