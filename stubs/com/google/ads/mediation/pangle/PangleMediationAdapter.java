// Stand-in for the Google Mobile Ads Pangle mediation adapter (not served here): only its log tag is
// used.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
