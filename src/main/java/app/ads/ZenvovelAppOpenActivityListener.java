/*
 * Handles display events of the Zenvovel app-open ad once AppOpenAdManager.showAd has swapped it
 * in for the load listener. A shown ad sets AdConfig.appOpenShown and showing; dismissal or a
 * failed show drops zenvovelAd, clears showing and requests a new ad through loadAd2 when consent
 * status is 3, 1 or 0. The load callbacks stay empty because loading has finished by the time this
 * listener is attached.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.cynobex.streambox.activity.LauncherActivity;
import com.cynobex.streambox.activity.MainActivity;
import com.google.android.ump.UserMessagingPlatform;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.appopen.AppOpenAd;

import config.AdConfig;

public final class ZenvovelAppOpenActivityListener implements AppOpenAd.Listener {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public ZenvovelAppOpenActivityListener(final AppOpenAdManager manager, final Activity activity, final CallbackAdapter adapter) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAppOpenLoaded(final AppOpenAd ad) {
    }
    @Override
    public final void onAppOpenFailedToLoad(final AppOpenAd appOpenAd, final AdError adError) {
    }
    @Override
    public final void onAppOpenFailedToShow(final AppOpenAd zenvovelAd, final AdError zenvovelAdError) {
        // Dropping the ad makes isAdAvailable false for Zenvovel, so loadAd2 will request a new
        // one.
        this.manager.zenvovelAd = null;
        // Cleared so the next showAd call is not ignored.
        this.manager.showing = false;
        final int consentStatus = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        if (!AdConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.manager.loadAd2(this.activity);
        }
    }
    @Override
    public final void onAppOpenShown(final AppOpenAd zenvovelAd) {
        // Once true, appOpenShown blocks loadAd2 and the reload checks in this class.
        AdConfig.appOpenShown = Boolean.TRUE;
        this.manager.showing = true;
    }
    @Override
    public final void onAppOpenDismissed(final AppOpenAd zenvovelAd) {
        this.manager.zenvovelAd = null;
        this.manager.showing = false;
        // Only a LauncherActivity moves on: MainActivity is started with flag 67108864 and the
        // launcher finishes, so closing the ad leads into the main screen.
        if (this.activity instanceof LauncherActivity) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.setFlags(67108864);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        final int consentStatus = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        // After a normal show, onAppOpenShown has already set appOpenShown, so this reload runs
        // only if the flag is false at this point.
        if (!AdConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.manager.loadAd2(this.activity);
        }
    }
    @Override
    public final void onAppOpenClicked(final AppOpenAd zenvovelAd) {
    }
    @Override
    public final void onAppOpenImpression(final AppOpenAd zenvovelAd) {
    }
}
