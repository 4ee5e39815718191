package hms;

import android.content.Context;
import android.content.Intent;

import common.Unit;

import coroutine.Continuation;

/**
 * Interface for processing HMS intents from a context
 */
public interface HmsIntentProcessor {

    /**
     * Processes an HMS intent.
     * @param context The Context from which to process HMS intents.
     * @param intent The Intent to process.
     */
    Object processFromContext(Context context, Intent intent, Continuation<? super Unit> continuation);
}
