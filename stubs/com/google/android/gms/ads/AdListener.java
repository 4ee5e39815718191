// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): banner and native ad
// events; the stand-in loads only ever call onAdFailedToLoad with a no-fill error.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
