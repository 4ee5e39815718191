/*
 * Implements many unrelated callback and function interfaces in one class, choosing behavior by
 * the type value given to the constructor: apply and create switch on it, and most remaining
 * callbacks do nothing. The static helpers build a message by appending their arguments to a
 * prefix and throw it as a particular exception, so they never return normally.
 * AppOpenAdManager.showAd creates one with type 0 and passes it to its show listeners.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.y_2;

import analytics.AnalyticsTracker;

import app.media.util.PeriodClip;

import callbacks.EventCallback;
import callbacks.Event;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.ironsource.mediationsdk.sdk.InitializationListener;

import consumers.ValueConsumer;

import entries.Entry;

import errors.FormatException;

import factories.InstanceFactory;

import frames.FramePredicate;

import handlers.MessageHandler;

import holders.Holder;

import items.Item;

import java.util.NoSuchElementException;

import mappers.Mapper;

import messages.Message;

import providers.ExecutorProvider;

import tasks.Task;

public final class CallbackAdapter implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        ExecutorProvider, InitializationListener,
        com.yandex.mobile.ads.common.InitializationListener,
        MessageHandler, InstanceFactory,
        Mapper, ValueConsumer,
        FramePredicate, EventCallback {

    @Override
    public final void onInitializationComplete() {

    }

    @Override
    public final void onInitializationCompleted() {

    }

    /**
     * Selects the branch in apply and create; other methods ignore it.
     */
    public final int type;

    public CallbackAdapter(int type) {
        this.type = type;
    }

    public CallbackAdapter(Object owner, int type) {
        this.type = type;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwUnsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwFragmentError(Object value, String prefix, Object suffix) {
        // The message is prefix + value + suffix; the trailing 6 goes to the exception's
        // constructor as given.
        throw new y_2(new StringBuilder(prefix).append(value).append(suffix).toString(), 6);
    }

    /**
     * Concatenates prefix and the three values with no separator, e.g. prefix "x=" with 1, 2, 3
     * gives "x=123".
     */
    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Appends to the caller's builder, so that builder is left modified when the exception
     * propagates.
     */
    public static void appendAndThrowIllegalArgument(StringBuilder sb2, Object obj, Object obj2) {
        sb2.append(obj);
        sb2.append(obj2);
        String sb22 = sb2.toString();
        throw new IllegalArgumentException(sb22);
    }

    public static void rethrow(Throwable th2) {
        throw new RuntimeException(th2);
    }

    public static void throwFormat(Object value, String prefix) {
        throw new FormatException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Example: prefix "f(" with "a", ",", "b" yields the message "f(a,b)".
     */
    public static void throwFormatWithParen(String prefix, Object first, Object second, Object third) {
        throw new FormatException(new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString());
    }

    public static void throwFormatError(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new FormatException(message);
    }

    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    // Matches the frame ids COMM and MLLT (three-letter COM and MLL in major version 2).
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
                id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    /**
     * Dereferences the held value and calls getClass only for its side effect: a null value raises
     * NullPointerException, otherwise nothing happens.
     */
    @Override
    public final void accept(Object obj) {
        ((Holder) obj).value.getClass();
    }

    /**
     * Maps by type: 6 returns the object as a byte array, 8 the simple class name of the task's
     * delegate, 10 the entry's value, 21 and 22 the clip's first and second parts; 23 and any
     * other type cast to Item, so a wrong argument type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 6:
                return (byte[]) obj;
            case 8:
                return ((Task) obj).getDelegate().getClass().getSimpleName();
            case 10:
                return ((Entry) obj).value;
            case 21:
                return ((PeriodClip) obj).first;

            case 22:
                return ((PeriodClip) obj).second;

            case 23:
                return (Item) obj;
            default:
                return (Item) obj;
        }
    }

    @Override
    public void onMessage(Message message) {

    }

    @Override
    public void onEvent(Event eventData) {

    }

    /**
     * Type 2 delegates to AbtRegistrar and every other type to FirebaseInstallationsRegistrar,
     * returning what they produce.
     */
    @Override
    public final Object create(AnalyticsTracker analyticsTracker) {
        switch (this.type) {
            case 2:
                Object a7 = AbtRegistrar.a(analyticsTracker);
                return a7;
            default:
                Object a8 = FirebaseInstallationsRegistrar.a(analyticsTracker);
                return a8;
        }
    }

    /**
     * Only logs the failure under tag GDPRChecker; no consent form is requested on this path.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        String message = formError.getMessage();
        Log.e("GDPRChecker", "onFailedToUpdateConsentInfo: " + message);
    }
}
