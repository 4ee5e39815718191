/*
 * Pairs the previous and current push subscription states and nests each one's JSON under
 * "previous" and "current".
 */
package app.subscription;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The subscription changed event.
 */
public final class SubscriptionChange {
    private final PushSubscriptionState current;
    private final PushSubscriptionState previous;

    public SubscriptionChange(PushSubscriptionState previous, PushSubscriptionState current) {
        this.previous = previous;
        this.current = current;
    }

    public final PushSubscriptionState getCurrent() {
        return this.current;
    }

    public final PushSubscriptionState getPrevious() {
        return this.previous;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Both states must be non-null, or calling toJSONObject on them throws
        // NullPointerException.
        JSONObject object = new JSONObject().put("previous", this.previous.toJSONObject()).put("current", this.current.toJSONObject());
        return object;
    }
}
