// Stand-in for a minified Start.io SDK internal (the SDK is not served here): a does nothing.
package com.startapp.sdk.internal;

public class z7_2 {
    public static void a(z7_2 target) {
    }
}
