/*
 * Serves a JavaScript bridge. invoke matches a method name sent from script against names decoded
 * at call time, then does one of three things: stores the first argument in one of twelve string
 * fields, returns one field, or builds a JSONObject from nine of them. Every accessor also
 * advances the shared static counters flowState and flowShadow modulo 128. In most accessors the
 * parity of the new sum decides whether the call finishes or throws, so a call's outcome depends
 * on every earlier call on any instance. Both static decoders keep their scratch state in
 * lock-guarded holder classes, so decoding runs one thread at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler extends BridgeArgsBase implements BridgeInvoker {
    /**
     * Checked first in decodeTable: when true, the byte input is decoded and the char and int
     * inputs are ignored.
     */
    private static boolean useByteInput = true;
    // Opaque control-flow counters; their parity decides the trap branches below.
    private static int flowState = 1;
    private static int flowShadow;
    /**
     * Checked only when useByteInput is false; when both flags are false, decodeTable falls back
     * to the int array.
     */
    private static boolean useCharInput = true;
    /**
     * Subtracted from every table entry that decodeTable reads, after the lookup.
     */
    private static int charOffset = 280;
    private static char[] charTable = {};
    /**
     * Passed to DecodeState.prepare and also multiplied by each character's position in decodeXor.
     */
    private static long xorKey = 6757866249858676587L;
    /**
     * The twelve string fields are written only through invoke's setter branches. toJson leaves
     * out sessionId, requestId and adUnit.
     */
    private String sessionId;
    private String requestId;
    private String appKey;
    private String deviceId;
    private String userId;
    private String eventName;
    private String errorMessage;
    private String callbackName;
    private String payload;
    private String adUnit;
    private String sdkVersion;
    private String packageName;

    /**
     * putOpt skips null values, so unset fields are simply absent from the result rather than
     * stored as JSON null.
     */
    private JSONObject toJson() {
        JSONObject jsonObjectMap = new JSONObject();
        try {
            jsonObjectMap.putOpt(BridgeKeys.PACKAGE_NAME, packageName);
            jsonObjectMap.putOpt(BridgeKeys.CALLBACK_NAME, callbackName);
            jsonObjectMap.putOpt(BridgeKeys.SDK_VERSION, sdkVersion);
            jsonObjectMap.putOpt(BridgeKeys.PAYLOAD, payload);
            jsonObjectMap.putOpt(BridgeKeys.ERROR_MESSAGE, errorMessage);
            jsonObjectMap.putOpt(BridgeKeys.EVENT_NAME, eventName);
            jsonObjectMap.putOpt(BridgeKeys.USER_ID, userId);
            jsonObjectMap.putOpt(BridgeKeys.DEVICE_ID, deviceId);
            jsonObjectMap.putOpt(BridgeKeys.APP_KEY, appKey);
        } catch (JSONException ignored) {
            // On a JSONException the partly filled object is returned and flowShadow is left
            // untouched.
            return jsonObjectMap;
        }
        // Starting from flowState 1, this sets flowShadow to 50.
        flowShadow = (flowState + 49) % 128;
        return jsonObjectMap;
    }

    /**
     * Reads flowState but writes only flowShadow. From the initial flowState 1: next is 16 and
     * even, so no exception; flowShadow ends at (1 + 97) % 128 = 98. From flowState 2, next would
     * be 17 and odd, and throw null raises NullPointerException.
     */
    private Object getSessionId() {
        int state = flowState;
        int next = state + 15;
        flowShadow = next % 128;
        int parity = next % 2;
        String value = sessionId;
        if (parity != 0) {
            throw null;
        }
        state += 97;
        flowShadow = state % 128;
        return value;
    }

    /**
     * The only accessor here with no parity check; it never throws and changes only flowShadow.
     */
    private void setRequestId(String requestId) {
        int state = flowState;
        this.requestId = requestId;
        flowShadow = (state + 3) % 128;
    }

    /**
     * An odd sum makes the division by zero raise ArithmeticException. With the initial flowState
     * 1 the sum is 122, so the value is returned.
     */
    private Object getRequestId() {
        int next = flowState + 121;
        flowShadow = next % 128;
        int parity = next % 2;
        String value = requestId;
        if (parity != 0) {
            int trap = 50 / 0;
        }
        return value;
    }

    /**
     * Reads flowShadow and writes flowState, the reverse of getRequestId, and throws on an even
     * sum rather than an odd one. flowShadow starts at 0, giving 47, which is odd, so the first
     * call returns normally.
     */
    private String getErrorMessage() {
        int next = flowShadow + 47;
        flowState = next % 128;
        int parity = next % 2;
        String value = errorMessage;
        if (parity == 0) {
            int trap = 4 / 0;
        }
        return value;
    }

    private void setErrorMessage(String errorMessage) {
        int next = flowShadow + 27;
        flowState = next % 128;
        int parity = next % 2;
        // The field is assigned before the parity check, so even when the call throws, the new
        // message is already stored.
        this.errorMessage = errorMessage;
        if (parity == 0) {
            throw null;
        }
    }

    private void setUserId(String userId) {
        int next = flowState + 25;
        flowShadow = next % 128;
        int parity = next % 2;
        // Stored before the check, so an exception here still leaves the new user id in place.
        this.userId = userId;
        if (parity != 0) {
            int trap = 31 / 0;
        }
    }

    private void setEventName(String eventName) {
        // Chains two updates. From flowShadow 0, flowState becomes 73; then next is 96, flowShadow
        // becomes 96, and the even sum lets the call finish.
        int state = flowState = (flowShadow + 73) % 128;
        this.eventName = eventName;
        int next = state + 23;
        flowShadow = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private String getUserId() {
        // Throws ArithmeticException when flowShadow + 5 is even, after writing the sum to
        // flowState.
        int state = flowShadow;
        String value = userId;
        int next = state + 5;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string by XOR against the key material prepared by DecodeState.
    private static String decodeXor(String encoded, int seed) {
        // A null input gives prepare a null array, and the loop then works on whatever array
        // prepare returns.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // DecodeState keeps index and offset in static fields, so the lock stops concurrent
        // callers from corrupting each other's progress.
        synchronized (DecodeState.LOCK) {
            char[] decoded = DecodeState.prepare(xorKey, chars, seed);
            // The first four slots of the prepared array act as a per-string key; only the slots
            // after them are decoded and returned.
            DecodeState.index = 4;
            while (true) {
                int index = DecodeState.index;
                if (index >= decoded.length) {
                    // The result drops the four key slots, so it is four characters shorter than
                    // the prepared array.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = DecodeState.offset = index - 4;
                // Each character is XORed with one of the four key slots (index % 4) and with its
                // zero-based output position times xorKey, truncated to char. For example, index 5
                // uses decoded[1] and 1 * xorKey.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ offset * xorKey);
                index++;
                DecodeState.index = index;
            }
        }
    }

    private void setPayload(String payload) {
        int next = flowState + 87;
        int state = next % 128;
        flowShadow = state;
        int parity = next % 2;
        // Stored before the check. From flowState 1, next is 88 and even, so flowShadow becomes 88
        // and flowState becomes (88 + 71) % 128 = 31.
        this.payload = payload;
        if (parity != 0) {
            int trap = 94 / 0;
        }
        state += 71;
        flowState = state % 128;
    }

    private String getPackageName() {
        // From flowState 1: next is 118, so flowShadow is 118 and the even sum passes. flowState
        // then becomes (118 + 67) % 128 = 57.
        int next = flowState + 117;
        int state = next % 128;
        flowShadow = state;
        int parity = next % 2;
        String value = packageName;
        if (parity != 0) {
            throw null;
        }
        state += 67;
        flowState = state % 128;
        return value;
    }

    // Decodes an obfuscated string by looking up each input element, read in reverse, in the char table.
    private static String decodeTable(String encodedChars, int[] encodedInts, int shift, String encodedBytes) {
        // The try exists because getBytes(String) declares a checked exception; any Throwable is
        // passed to rethrowUnchecked and escapes unwrapped.
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            String result;
            // The length and index counters live in static DecodeTableState fields, so every
            // decode must hold this lock.
            synchronized (DecodeTableState.LOCK) {
                char[] table = charTable;
                int offset = charOffset;
                // Byte input adds shift to each element before the table lookup, while char and
                // int input subtract it.
                if (useByteInput) {
                    char[] decoded = new char[DecodeTableState.length = bytes.length];
                    DecodeTableState.index = 0;
                    while (DecodeTableState.index < DecodeTableState.length) {
                        int target = DecodeTableState.index;
                        int last = DecodeTableState.length - 1;
                        int current = DecodeTableState.index;
                        // Output position i reads input element length - 1 - i, so the input is
                        // reversed. With three elements, position 0 reads element 2 and position 2
                        // reads element 0.
                        decoded[target] = (char) (table[bytes[last - current] + shift] - offset);
                        DecodeTableState.index = current + 1;
                    }
                    return new String(decoded);
                }
                if (useCharInput) {
                    char[] decoded = new char[DecodeTableState.length = chars.length];
                    DecodeTableState.index = 0;
                    while (DecodeTableState.index < DecodeTableState.length) {
                        int target = DecodeTableState.index;
                        int last = DecodeTableState.length - 1;
                        int current = DecodeTableState.index;
                        decoded[target] = (char) (table[chars[last - current] - shift] - offset);
                        DecodeTableState.index = current + 1;
                    }
                    return new String(decoded);
                }
                // Reached only when both flags are false. This branch sets result inside the lock
                // and returns after leaving it, with the same effect as the earlier returns.
                char[] decoded = new char[DecodeTableState.length = encodedInts.length];
                DecodeTableState.index = 0;
                while (DecodeTableState.index < DecodeTableState.length) {
                    int target = DecodeTableState.index;
                    int last = DecodeTableState.length - 1;
                    int current = DecodeTableState.index;
                    decoded[target] = (char) (table[encodedInts[last - current] - shift] - offset);
                    DecodeTableState.index = current + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Dispatches one bridge call by name and returns a field value, a JSONObject, or null for
     * setters and unknown names. The callback parameter is never used.
     */
    @Override
    public final Object invoke(String methodFromJs, List<Object> arguments, BridgeCallback callback) {
        // The hash only narrows the search. Each case confirms with equals because different
        // strings can share a hash; a match on hash but not on name returns null.
        switch (methodFromJs.hashCode()) {
            case -2118395364:
                // The expected name is decoded again on every call. intern() does not change the
                // result of equals.
                if (methodFromJs.equals(decodeTable(null, null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127,
                        "")
                        .intern())) {
                    // Some branches move a counter themselves before calling the accessor, which
                    // shifts the parity that accessor will see.
                    flowState = (flowShadow + 93) % 128;
                    return getCallbackName();
                }
                return null;
            case -2061646392:
                if (methodFromJs.equals(decodeTable(null, null, KeyEvent.normalizeMetaState(0) + 127,
                        "").intern())) {
                    // Every setter branch passes only the first argument, requested as a String,
                    // and returns null.
                    setEventName(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -1670022962:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (methodFromJs.equals(decodeTable(null, null,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                            "").intern())) {
                        setRequestId(BridgeArgsBase.getArg(arguments, 0, String.class));
                    }
                    return null;
                }
            case -1616003519:
                if (methodFromJs.equals(decodeXor("",
                        Gravity.getAbsoluteGravity(0, 0) + 1).intern())) {
                    // break skips the per-case return and reaches the final return
                    // getSdkVersion().
                    break;
                }
                return null;
            case -1585083924:
                if (methodFromJs.equals(decodeTable(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127,
                        "")
                        .intern())) {
                    int step = flowShadow + 71;
                    flowState = step % 128;
                    // An even step also breaks out to return sdkVersion instead of storing the ad
                    // unit. From flowShadow 0 the step is 71, which is odd, so setAdUnit runs.
                    if (step % 2 == 0) {
                        break;
                    }
                    setAdUnit(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -1581443134:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (methodFromJs.equals(decodeTable(null, null, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            "").intern())) {
                        return getRequestId();
                    }
                    return null;
                }
            case -1448564938:
                if (methodFromJs.equals(decodeTable(null, null, 127 - View.resolveSizeAndState(0, 0, 0),
                        "")
                        .intern())) {
                    return getAppKey();
                }
                return null;
            case -1295434132:
                if (methodFromJs.equals(decodeTable(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127,
                        "").intern())) {
                    setSessionId(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -1207642840:
                if (methodFromJs.equals(decodeXor("",
                        1 - TextUtils.indexOf("", "", 0)).intern())) {
                    flowState = (flowShadow + 123) % 128;
                    setCallbackName(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -1027873480:
                if (methodFromJs.equals(decodeXor("",
                        View.MeasureSpec.getMode(0) + 1).intern())) {
                    flowShadow = (flowState + 69) % 128;
                    setErrorMessage(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -869156349:
                if (methodFromJs.equals(decodeTable(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0),
                        "").intern())) {
                    // The only branch that returns a composite value; the JSONObject is built
                    // fresh on each call.
                    return toJson();
                }
                return null;
            case -841872307:
                if (methodFromJs.equals(decodeXor("",
                        1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    setSdkVersion(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -587837303:
                if (methodFromJs.equals(decodeTable(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127,
                        "")
                        .intern())) {
                    setDeviceId(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case -75693804:
                if (methodFromJs.equals(decodeXor("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    int step = flowShadow + 97;
                    flowState = step % 128;
                    // The same name acts as setter or getter depending on parity. An even step
                    // stores packageName and returns null. From flowShadow 0 the step is 97, which
                    // is odd, so the current packageName is returned.
                    if (step % 2 == 0) {
                        setPackageName(BridgeArgsBase.getArg(arguments, 0, String.class));
                        return null;
                    }
                    return getPackageName();
                }
                return null;
            case 476302072:
                if (methodFromJs.equals(decodeXor("",
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())) {
                    return getSessionId();
                }
                return null;
            case 684328276:
                if (methodFromJs.equals(decodeXor("",
                        KeyEvent.normalizeMetaState(0) + 1).intern())) {
                    return getEventName();
                }
                return null;
            case 1014959530:
                if (methodFromJs.equals(decodeTable(null, null, 127 - TextUtils.indexOf("", "", 0, 0),
                        "")
                        .intern())) {
                    flowState = (flowShadow + 43) % 128;
                    setAppKey(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case 1076166944:
                if (methodFromJs.equals(decodeXor("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern())) {
                    return getPayload();
                }
                return null;
            case 1243605525:
                if (methodFromJs.equals(decodeXor("",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())) {
                    return getDeviceId();
                }
                return null;
            case 1330288580:
                if (methodFromJs.equals(decodeTable(null, null, 127 - TextUtils.getTrimmedLength(""),
                        "").intern())) {
                    // The counters are moved both before and after getErrorMessage, so its parity
                    // check sees flowShadow as set here.
                    flowShadow = (flowState + 123) % 128;
                    String value = getErrorMessage();
                    flowState = (flowShadow + 37) % 128;
                    return value;
                }
                return null;
            case 1390601082:
                if (methodFromJs.equals(decodeXor("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern())) {
                    setUserId(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case 1799130848:
                if (methodFromJs.equals(decodeTable(null, null, 127 - View.resolveSize(0, 0),
                        "")
                        .intern())) {
                    return getAdUnit();
                }
                return null;
            case 1850298156:
                if (methodFromJs.equals(decodeTable(null, null, Color.argb(0, 0, 0, 0) + 127,
                        "").intern())) {
                    setPayload(BridgeArgsBase.getArg(arguments, 0, String.class));
                }
                return null;
            case 1951713542:
                if (methodFromJs.equals(decodeXor("",
                        TextUtils.getTrimmedLength("") + 1).intern())) {
                    return getUserId();
                }
                return null;
            case 1984415776:
                if (methodFromJs.equals(decodeTable(null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128,
                        "").intern())) {
                    // A second name that stores packageName, and unlike the -75693804 case it has
                    // no parity choice.
                    setPackageName(BridgeArgsBase.getArg(arguments, 0, String.class));
                    return null;
                }
                return null;
            default:
                return null;
        }
        // Reached only through the break statements in cases -1616003519 and -1585083924.
        return getSdkVersion();
    }

    private String getAppKey() {
        // Uses the same +31 step as setAppKey, so both move the counters the same way and throw
        // under the same parity.
        int next = flowState + 31;
        flowShadow = next % 128;
        int parity = next % 2;
        String value = appKey;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    private void setAppKey(String appKey) {
        int next = flowState + 31;
        flowShadow = next % 128;
        int parity = next % 2;
        // Stored before the check, as in the other setters that throw.
        this.appKey = appKey;
        if (parity != 0) {
            throw null;
        }
    }

    private String getDeviceId() {
        // Has no parity check and never throws. It writes flowState from flowShadow, then
        // flowShadow from the new flowState.
        int state = flowState = (flowShadow + 77) % 128;
        String value = deviceId;
        flowShadow = (state + 13) % 128;
        return value;
    }

    private void setDeviceId(String deviceId) {
        // From flowShadow 0, flowState becomes 93 and flowShadow becomes (93 + 15) % 128 = 108.
        int state = flowState = (flowShadow + 93) % 128;
        this.deviceId = deviceId;
        flowShadow = (state + 15) % 128;
    }

    private String getEventName() {
        // Never throws. From flowShadow 0, flowState becomes 45 and flowShadow becomes 126.
        int state = flowState = (flowShadow + 45) % 128;
        String value = eventName;
        flowShadow = (state + 81) % 128;
        return value;
    }

    private void setCallbackName(String callbackName) {
        int next = flowState + 111;
        flowShadow = next % 128;
        int parity = next % 2;
        // Stored before the check. From flowState 1 the sum is 112, which is even, so the call
        // finishes.
        this.callbackName = callbackName;
        if (parity != 0) {
            throw null;
        }
    }

    private Object getAdUnit() {
        // Never throws. From flowState 1, flowShadow becomes 62 and flowState becomes (62 + 101) %
        // 128 = 35.
        int state = flowShadow = (flowState + 61) % 128;
        String value = adUnit;
        flowState = (state + 101) % 128;
        return value;
    }

    private String getPayload() {
        // An even sum throws. From flowShadow 0 the sum is 83, which is odd, so the payload is
        // returned.
        int next = flowShadow + 83;
        flowState = next % 128;
        int parity = next % 2;
        String value = payload;
        if (parity == 0) {
            throw null;
        }
        return value;
    }

    private void setAdUnit(String adUnit) {
        // From flowState 1, flowShadow is 72; next is 127, which is odd, so the division is
        // skipped and flowState becomes 127.
        int state = flowShadow = (flowState + 71) % 128;
        this.adUnit = adUnit;
        int next = state + 55;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 60 / 0;
        }
    }

    private String getSdkVersion() {
        int state = flowState;
        int next = state + 89;
        // flowShadow is written twice and the second write wins. From flowState 1, next is 90 and
        // even, so flowShadow ends at (1 + 61) % 128 = 62.
        flowShadow = next % 128;
        int parity = next % 2;
        String value = sdkVersion;
        if (parity != 0) {
            throw null;
        }
        state += 61;
        flowShadow = state % 128;
        return value;
    }

    private void setSdkVersion(String sdkVersion) {
        int state = flowShadow;
        this.sdkVersion = sdkVersion;
        // Never throws; only flowState moves.
        flowState = (state + 79) % 128;
    }

    private void setSessionId(String sessionId) {
        // Has two parity checks. From flowState 1: next is 56 and even, so flowShadow is 56; state
        // then becomes 129, which is odd, and flowState wraps back to 1. The second check tests
        // the unreduced sum.
        int next = flowState + 55;
        int state = next % 128;
        flowShadow = state;
        int parity = next % 2;
        this.sessionId = sessionId;
        if (parity != 0) {
            throw null;
        }
        state += 73;
        flowState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    private String getCallbackName() {
        int state = flowShadow;
        String value = callbackName;
        // An even sum throws. From flowShadow 0 the sum is 115, which is odd, so the callback name
        // is returned.
        int next = state + 115;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    private void setPackageName(String packageName) {
        // Never throws. From flowShadow 0, flowState becomes 47 and flowShadow becomes 52.
        int state = flowState = (flowShadow + 47) % 128;
        this.packageName = packageName;
        flowShadow = (state + 5) % 128;
    }

    /**
     * The generic cast is erased at runtime, so a checked Throwable propagates without being
     * declared. Declaring a RuntimeException return lets callers write throw in front of the call,
     * although it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
