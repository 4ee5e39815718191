/*
 * Immutable value holding a push subscription's id, token and opt-in flag. toJSONObject writes
 * them under the keys "id", "token" and "optedIn".
 */
package app.subscription;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push subscription's state: its id, token and opt-in flag.
 */
public final class PushSubscriptionState {
    private final String id;
    private final boolean optedIn;
    private final String token;

    public PushSubscriptionState(String id, String token, boolean optedIn) {
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getOptedIn() {
        return this.optedIn;
    }

    public final String getToken() {
        return this.token;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // JSONObject.put with a null value removes the key, so a null id or token is left out
        // instead of written as null.
        JSONObject object = new JSONObject().put("id", this.id).put("token", this.token).put("optedIn", this.optedIn);
        return object;
    }
}
