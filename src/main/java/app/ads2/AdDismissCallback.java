/*
 * Handles the end of an AdMob interstitial the same way whether it was dismissed or failed to
 * show: it clears the static interstitialAd, asks the loader for the next ad, and reports index to
 * the holder's callback, before calling the superclass handler.
 */
package app.ads2;

import app.ads.AdmobInterstitialLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final AdManager holder;
    public final AdmobInterstitialLoader interstitial;
    /**
     * Handed back unchanged through onAdFinished by both handlers.
     */
    public final int index;

    public AdDismissCallback(AdManager holder, AdmobInterstitialLoader interstitial, int index) {
        this.holder = holder;
        this.interstitial = interstitial;
        this.index = index;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobInterstitialLoader.interstitialAd = null;
        interstitial.loadAd();
        holder.callback.onAdFinished(index);
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdmobInterstitialLoader.interstitialAd = null;
        interstitial.loadAd();
        holder.callback.onAdFinished(index);
        super.onAdFailedToShowFullScreenContent(adError);
    }
}
