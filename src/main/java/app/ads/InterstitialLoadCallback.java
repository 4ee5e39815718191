/*
 * Stores each loaded AdMob interstitial in AdmobInterstitialLoader's static field, replacing any
 * earlier one; a failed load leaves the field unchanged.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(final InterstitialAd ad) {
        AdmobInterstitialLoader.interstitialAd = ad;
    }
    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
    }
}
