/*
 * Reports the end of a Zenvovel fullscreen ad back to AdManager's callback, with the position
 * captured at show time. The loader it holds is the one AdManager created for that attempt, and
 * loaded, shown, impression and click events do nothing.
 */
package app.ads2;

import fullscreen.InterstitialLoader;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Handles a Zenvovel interstitial shown from AdManager.showInterstitial. Every ending event clears
 * the shared static ad and resets the loader before notifying, so a spent ad is never reused.
 */
public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {
    public final AdManager owner;
    public final InterstitialLoader loader;
    public final int position;

    /**
     * showInterstitial builds a new listener for each show, passing the loader it just created and
     * the caller's position.
     */
    public ZenvovelInterstitialListener(AdManager adManager, InterstitialLoader interstitialLoader, int position) {
        this.owner = adManager;
        this.loader = interstitialLoader;
        this.position = position;
    }

    @Override
    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(InterstitialAd interstitialAd) {
        InterstitialLoader.fullscreenAd = null;
        this.loader.reset();
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onInterstitialFailedToLoad(InterstitialAd interstitialAd, AdError adError) {
        // A load failure delivered to this listener is handled like a dismissal, so the caller is
        // released even when no ad appeared.
        InterstitialLoader.fullscreenAd = null;
        this.loader.reset();
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onInterstitialFailedToShow(InterstitialAd interstitialAd, AdError adError) {
        InterstitialLoader.fullscreenAd = null;
        this.loader.reset();
        this.owner.callback.onAdFinished(this.position);
    }

    @Override
    public final void onInterstitialImpression(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialShown(InterstitialAd interstitialAd) {
    }
}
