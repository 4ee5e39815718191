// Stand-in for Firebase Installations' FirebaseInstallationsRegistrar (the SDK is not served here):
// its component factory gives no installations component, as nothing is registered anywhere.
package com.google.firebase.installations;

import analytics.AnalyticsTracker;

public final class FirebaseInstallationsRegistrar {
    public static Object a(AnalyticsTracker container) {
        return null;
    }
}
