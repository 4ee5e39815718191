// Stand-in for Firebase ABT's AbtRegistrar (the SDK is not served here): its component factory gives
// no A/B-testing component, as there is no Firebase runtime to use one.
package com.google.firebase.abt.component;

import analytics.AnalyticsTracker;

public final class AbtRegistrar {
    public static Object a(AnalyticsTracker container) {
        return null;
    }
}
