package datasource;

import app.ads2.AdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import fullscreen.InterstitialLoader;
import interstitial.StartAppInterstitialLoader;

/**
 * Listens to an interstitial shown from AdManager.showInterstitial: kind 8 a Start.io ad, kind 9
 * an AppLovin ad. When the ad closes or can't be shown, the spent ad is dropped, the next one is
 * loaded, and the caller goes on (onAdFinished).
 */
public final class DashDataSourceFactory implements MaxAdListener, AdDisplayListener {
    public final AdManager owner;
    public final Object loader;
    public final int position;
    public final int kind;

    public DashDataSourceFactory(AdManager owner, Object loader, int position, int kind) {
        this.owner = owner;
        this.loader = loader;
        this.position = position;
        this.kind = kind;
    }

    private void finish() {
        if (kind == 8) {
            StartAppInterstitialLoader.startAppAd = null;
            ((StartAppInterstitialLoader) loader).loadAd();
        } else {
            InterstitialLoader.maxAd = null;
            ((InterstitialLoader) loader).reset();
        }
        owner.callback.onAdFinished(position);
    }

    @Override
    public void adHidden(Ad ad) {
        finish();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        finish();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
