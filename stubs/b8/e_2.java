// Stand-in for a minified Google Mobile Ads mediation adapter class (the adapter is not served
// here): a mediated native ad and the callback it reports to as f. No mediation runs here.
package b8;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class e_2 {
    public MediationNativeAdCallback f;
}
