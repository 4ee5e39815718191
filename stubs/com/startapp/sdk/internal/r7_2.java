// Stand-in for a minified Start.io SDK callback interface (the SDK is not served here).
package com.startapp.sdk.internal;

public interface r7_2 {
    Object a(Object value);
}
