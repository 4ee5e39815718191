// Stand-in for the shared state of ironSource Ad Quality's table decoder (the SDK is not served
// here): a lock and two counters.
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeTableState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int length;

    private DecodeTableState() {
    }
}
