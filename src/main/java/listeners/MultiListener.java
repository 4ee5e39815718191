package listeners;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import app.ads.YandexInterstitialLoader;

/**
 * Load listener of the Yandex interstitial (kind 28): a loaded ad is kept in
 * YandexInterstitialLoader.interstitialAd for AdManager to show; a failed load leaves none.
 */
public final class MultiListener implements InterstitialAdLoadListener {

    public final int kind;

    public MultiListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        YandexInterstitialLoader.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        YandexInterstitialLoader.interstitialAd = null;
    }
}
