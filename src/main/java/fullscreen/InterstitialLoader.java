package fullscreen;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zenvovel.ads.interstitial.InterstitialAd;

import config.AdConfig;

/**
 * The AppLovin and Zenvovel interstitials preloaded after the panel's answer (ConfigFetchTask)
 * and shown by AdManager.showInterstitial; a shown or failed ad is dropped (null). kind 3 reloads
 * the AppLovin ad, kind 4 the Zenvovel one.
 */
public final class InterstitialLoader {

    public static MaxInterstitialAd maxAd;
    public static InterstitialAd fullscreenAd;

    public final Context context;
    public final int kind;

    public InterstitialLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Replaces the shared ad of this kind with a new one and loads it for a later show. */
    public void reset() {
        if (kind == 3) {
            maxAd = new MaxInterstitialAd(AdConfig.applovinInterstitialId, context);
            maxAd.loadAd();
        } else {
            fullscreenAd = new InterstitialAd(context, AdConfig.zenvovelInterstitialId);
            fullscreenAd.loadAd();
        }
    }
}
