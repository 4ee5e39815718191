package interstitial;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

/** The Start.io interstitial preloaded after the panel's answer (ConfigFetchTask) and shown by AdManager. */
public final class StartAppInterstitialLoader {

    public static StartAppAd startAppAd;

    public final Context context;

    public StartAppInterstitialLoader(Context context) {
        this.context = context;
    }

    /** Replaces the shared ad with a new one and loads it for a later show. */
    public void loadAd() {
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd();
    }
}
