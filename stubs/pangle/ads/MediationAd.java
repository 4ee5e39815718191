// Stand-in for the base of the ads of Google Mobile Ads' Pangle mediation adapter (the adapter is
// not served here): adCallback receives the events of a shown ad.
package pangle.ads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public abstract class MediationAd {
    public MediationAdCallback adCallback;
}
