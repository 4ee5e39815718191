// Stand-in for Google Mobile Ads' MediationAppOpenAd (the SDK is not served here).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
