/*
 * Load-phase listener for the AppLovin app-open ad: success clears the manager's loading flag and
 * stamps lastLoadTime, failure clears loading only. The ad object is the one loadAd2 already
 * stored, and showAd swaps in ApplovinInterstitialActivityListener before display, so the display
 * callbacks here stay empty.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import gallery.util.GalleryLayoutUtils;

public final class ApplovinAppOpenListener implements MaxAdListener {
    public final AppOpenAdManager manager;
    public ApplovinAppOpenListener(final AppOpenAdManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        this.manager.loading = false;
        this.manager.lastLoadTime = GalleryLayoutUtils.now();
    }
    @Override
    public final void onAdLoadFailed(final String maxAd, final MaxError error) {
        this.manager.loading = false;
    }
    @Override
    public final void onAdHidden(final MaxAd maxAd) {
    }
    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }
    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }
    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }
}
