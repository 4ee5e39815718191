/*
 * Load listener for the StartApp app-open ad: clears the manager's loading flag on either outcome
 * and stamps lastLoadTime on success. The ad itself isn't stored here; loadAd2 already kept it,
 * and isAdAvailable asks its isReady.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import gallery.util.GalleryLayoutUtils;

public final class StartAppAdListener implements AdEventListener {
    public final AppOpenAdManager manager;
    public StartAppAdListener(final AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceiveAd(final Ad startApp) {
        this.manager.loading = false;
        this.manager.lastLoadTime = GalleryLayoutUtils.now();
    }

    @Override
    public final void onFailedToReceiveAd(final Ad startApp) {
        this.manager.loading = false;
    }
}
