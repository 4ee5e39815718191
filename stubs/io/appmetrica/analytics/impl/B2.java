// Stand-in for a minified AppMetrica internal (the SDK is not served here): the app-standby reading
// it makes from UsageStatsManager gives nothing, as no analytics are collected.
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public final class B2 {
    private B2() {
    }

    public static Object c(d2_2 owner, UsageStatsManager usageStatsManager) {
        return null;
    }
}
