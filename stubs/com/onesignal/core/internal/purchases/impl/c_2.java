// Stand-in for a minified OneSignal internal of its purchase tracking (the SDK is not served here):
// the tracking step does nothing and sends nothing.
package com.onesignal.core.internal.purchases.impl;

public class c_2 {
    public static void a(c_2 tracker) {
    }
}
