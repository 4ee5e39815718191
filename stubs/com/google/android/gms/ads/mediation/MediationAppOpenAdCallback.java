// Stand-in for Google Mobile Ads' MediationAppOpenAdCallback (the SDK is not served here).
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
}
