// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served here). Every load made through
// these stand-ins ends in noFill(): code AdRequest.ERROR_CODE_NO_FILL, reached without any network.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load reports to the listener the app passed. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
