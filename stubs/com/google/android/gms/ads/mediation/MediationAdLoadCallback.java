// Stand-in for Google Mobile Ads' MediationAdLoadCallback (the SDK is not served here): how a
// mediation adapter hands back its loaded ad (getting the ad's event callback) or its error.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError adError);
}
