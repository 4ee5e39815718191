// Stand-in for a minified Start.io SDK internal (the SDK is not served here): a stands for its
// reward callback; no reward is ever earned here.
package com.startapp.sdk.internal;

public class y7 {
    public static void a(y7 target, Object reward) {
    }
}
