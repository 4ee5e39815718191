// Stand-in for a minified AppLovin SDK ad class (the SDK is not served here): V stands for an
// internal callback; no ad exists, so it gives null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl_2;

public class b_2 {
    public static Object V(e_2 ad, tl_2 value) {
        return null;
    }
}
