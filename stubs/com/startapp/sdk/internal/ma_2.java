// Stand-in for a minified Start.io SDK internal (the SDK is not served here): a stands for an
// internal error callback; nothing is reported and null is given.
package com.startapp.sdk.internal;

public class ma_2 {
    public static Object a(ma_2 target, Throwable error) {
        return null;
    }
}
