/*
 * Receives the AdMob app-open load result for an AppOpenAdManager: a success stores the ad and its
 * load time, and either outcome clears the manager's loading flag so loadAd2 can issue another
 * request.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import gallery.util.GalleryLayoutUtils;

public final class AdmobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public AdmobAppOpenLoadCallback(final AppOpenAdManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onAdLoaded(final AppOpenAd admobAppOpen) {
        this.manager.admobAd = admobAppOpen;
        this.manager.loading = false;
        this.manager.lastLoadTime = GalleryLayoutUtils.now();
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        this.manager.loading = false;
    }
}
