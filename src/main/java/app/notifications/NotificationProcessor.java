package app.notifications;

import android.content.Context;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Processes received notification payloads.
 */
public interface NotificationProcessor {

    /**
     * Processes the given notification payload.
     */
    Object processNotificationData(Context context, int androidId, JSONObject jsonPayload, boolean isRestoring, long backgroundReceiveTimestamp, Continuation<? super Unit> continuation);
}
