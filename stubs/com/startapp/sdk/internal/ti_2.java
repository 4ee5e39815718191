// Stand-in for a minified Start.io SDK internal (the SDK is not served here): a does nothing.
package com.startapp.sdk.internal;

public class ti_2 {
    public void a() {
    }
}
