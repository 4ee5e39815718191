/*
 * Starts a Yandex interstitial load for AdConfig.yandexInterstitialId, handing the result to a
 * MultiListener built with 28; this class never writes its static interstitialAd field.
 */
package app.ads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import config.AdConfig;

import listeners.MultiListener;

public final class YandexInterstitialLoader {
    public final Context context;
    public static InterstitialAd interstitialAd;
    public YandexInterstitialLoader(final Context context) {
        this.context = context;
    }

    public final void loadAd() {
        final AdRequestConfiguration requestConfiguration = new AdRequestConfiguration.Builder(AdConfig.yandexInterstitialId).build();
        final InterstitialAdLoader loader = new InterstitialAdLoader(this.context);
        // Attached before loadAd is called so the load result reaches it.
        loader.setAdLoadListener(new MultiListener(28));
        loader.loadAd(requestConfiguration);
    }
}
