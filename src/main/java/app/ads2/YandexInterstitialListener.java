/*
 * Finishes a Yandex interstitial shown by AdManager.showInterstitial, passing the position
 * captured at show time to the owner's callback on dismissal or on show failure.
 */
package app.ads2;

import app.ads.YandexInterstitialLoader;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public final class YandexInterstitialListener implements InterstitialAdEventListener {
    public final AdManager owner;
    public final int position;
    public final YandexInterstitialLoader loader;

    public YandexInterstitialListener(AdManager adManager, int position, YandexInterstitialLoader yandexInterstitialLoader) {
        this.owner = adManager;
        this.position = position;
        this.loader = yandexInterstitialLoader;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        // Nulling the shared ad before loadAd makes showInterstitial take its not-ready branch
        // until the field is set again.
        YandexInterstitialLoader.interstitialAd = null;
        this.loader.loadAd();
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        // Leaves the shared ad set and starts no load, so the next attempt reaches the same ad
        // object again.
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {
    }

    @Override
    public final void onAdShown() {
    }
}
