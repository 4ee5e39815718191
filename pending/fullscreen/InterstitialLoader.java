package fullscreen;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * The AppLovin and Zenvovel interstitials preloaded after the panel's answer (ConfigFetchTask)
 * and shown by AdManager.showInterstitial; a shown or failed ad is dropped (null).
 */
public final class InterstitialLoader {

    public static MaxInterstitialAd maxAd;
    public static InterstitialAd fullscreenAd;

    private InterstitialLoader() {
    }
}
