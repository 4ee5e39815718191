package app.ads;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.appopen.AppOpenAd;

import gallery.util.GalleryLayoutUtils;

/**
 * Load-phase listener. Before display, showAd replaces it with ZenvovelAppOpenActivityListener, so
 * the show events here do nothing.
 */
public final class ZenvovelAppOpenListener implements AppOpenAd.Listener {
    public final AppOpenAdManager manager;
    public ZenvovelAppOpenListener(final AppOpenAdManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onAppOpenLoaded(final AppOpenAd ad) {
        this.manager.zenvovelAd = ad;
        this.manager.loading = false;
        // The timestamp feeds the four-hour age check that isAdAvailable applies to Zenvovel.
        this.manager.lastLoadTime = GalleryLayoutUtils.now();
    }
    @Override
    public final void onAppOpenFailedToLoad(final AppOpenAd appOpenAd, final AdError adError) {
        // Without this reset on failure, loadAd2 would never start another request.
        this.manager.loading = false;
    }
    @Override
    public final void onAppOpenFailedToShow(final AppOpenAd zenvovelAd, final AdError zenvovelAdError) {
    }
    @Override
    public final void onAppOpenShown(final AppOpenAd zenvovelAd) {
    }
    @Override
    public final void onAppOpenDismissed(final AppOpenAd zenvovelAd) {
    }
    @Override
    public final void onAppOpenClicked(final AppOpenAd zenvovelAd) {
    }
    @Override
    public final void onAppOpenImpression(final AppOpenAd zenvovelAd) {
    }
}
