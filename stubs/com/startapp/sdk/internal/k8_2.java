// Stand-in for a minified Start.io SDK internal (the SDK is not served here): c does nothing.
package com.startapp.sdk.internal;

public class k8_2 {
    public void c() {
    }
}
