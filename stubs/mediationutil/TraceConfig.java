// Stand-in for an error helper of Google Mobile Ads' Pangle mediation adapter (invented name; the
// SDK is not served here): makes an AdError in the Pangle SDK's error domain.
package mediationutil;

import com.google.android.gms.ads.AdError;

public final class TraceConfig {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    private TraceConfig() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, PANGLE_SDK_ERROR_DOMAIN);
    }
}
