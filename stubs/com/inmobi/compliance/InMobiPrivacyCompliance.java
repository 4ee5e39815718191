// Stand-in for InMobi's InMobiPrivacyCompliance (the SDK is not served here): the US privacy
// string is accepted and kept; nothing is sent.
package com.inmobi.compliance;

public final class InMobiPrivacyCompliance {
    private static String usPrivacyString;

    private InMobiPrivacyCompliance() {
    }

    public static void setUSPrivacyString(String privacyString) {
        usPrivacyString = privacyString;
    }
}
