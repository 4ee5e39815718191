// Stand-in for Google Mobile Ads' AdLoadCallback (the SDK is not served here): base of the load
// callbacks; the stand-in loads only ever call onAdFailedToLoad with a no-fill error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
