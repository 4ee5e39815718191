// Stand-in for the Google Mobile Ads AdColony mediation adapter (not served here): the shared app
// options, which keep the privacy values the app writes into b; nothing is sent.
package com.google.ads.mediation.adcolony;

import org.json.JSONObject;

public final class AdColonyMediationAdapter {
    private static final AppOptions appOptions = new AppOptions();

    public static AppOptions getAppOptions() {
        return appOptions;
    }

    public static final class AppOptions {
        public final JSONObject b = new JSONObject();

        /** Marks a privacy framework as required; no SDK reads it here. */
        public AppOptions d(String privacyFramework, boolean required) {
            return this;
        }
    }
}
