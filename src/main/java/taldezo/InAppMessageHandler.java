/*
 * Displays or dismisses in-app messages; both display calls, the preview one taking a String,
 * report a Boolean through a ResultCallback.
 */
package taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import coroutine.ResultCallback;

public interface InAppMessageHandler {
    void dismissCurrentInAppMessage();

    Object displayMessage(InAppMessage message, ResultCallback<? super Boolean> continuation);

    Object displayPreviewMessage(String str, ResultCallback<? super Boolean> continuation);
}
