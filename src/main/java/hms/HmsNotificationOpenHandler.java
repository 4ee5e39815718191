package hms;

import android.app.Activity;
import android.content.Intent;

import common.Unit;

import coroutine.Continuation;

/**
 * Interface for handling intents that open HMS notifications
 */
public interface HmsNotificationOpenHandler {

    /**
     * Handles an HMS notification open intent.
     * @param activity The Activity from which the HMS notification open intent originates.
     * @param intent The Intent to handle.
     */
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation<? super Unit> continuation);
}
