/*
 * Storage interface for in-app messages: list, save one, or clean the cache. Each method takes a
 * Kotlin Continuation, so it is called from a coroutine.
 */
package app.taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The persistence layer of the in-app messages.
 */
public interface InAppMessageStore {

    Object listTaldeZo(Continuation<? super List<InAppMessage>> continuation);

    Object saveInAppMessage(InAppMessage message, Continuation<? super Unit> continuation);

    Object cleanCachedTaldeZo(Continuation<? super Unit> continuation);
}
