// Stand-in for the shared state of ironSource Ad Quality's string decoder (the SDK is not served
// here). It holds no key material: prepare only places the input after four empty cells, so
// nothing is decoded.
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int offset;

    private DecodeState() {
    }

    public static char[] prepare(long key, char[] chars, int seed) {
        int length = chars == null ? 0 : chars.length;
        char[] result = new char[length + 4];
        if (length > 0) {
            System.arraycopy(chars, 0, result, 4, length);
        }
        return result;
    }
}
