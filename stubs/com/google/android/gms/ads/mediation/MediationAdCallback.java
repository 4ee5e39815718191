// Stand-in for Google Mobile Ads' MediationAdCallback (the SDK is not served here): the events a
// mediation adapter reports for a shown ad. No mediation runs under the stand-ins.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
