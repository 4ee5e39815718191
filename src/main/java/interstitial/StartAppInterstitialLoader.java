package interstitial;

import com.startapp.sdk.adsbase.StartAppAd;

/** The Start.io interstitial preloaded after the panel's answer (ConfigFetchTask) and shown by AdManager. */
public final class StartAppInterstitialLoader {

    public static StartAppAd startAppAd;

    private StartAppInterstitialLoader() {
    }
}
