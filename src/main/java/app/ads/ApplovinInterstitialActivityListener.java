/*
 * Handles display events of the AppLovin app-open ad that AppOpenAdManager.showAd shows. Display
 * marks AdConfig.appOpenShown and showing; hiding or a display failure drops the manager's
 * applovinAd and clears showing, so isAdAvailable turns false, then asks loadAd2 for a new ad when
 * consent allows. Hiding over LauncherActivity also moves on to MainActivity.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cynobex.streambox.activity.LauncherActivity;
import com.cynobex.streambox.activity.MainActivity;
import com.google.android.ump.UserMessagingPlatform;

import config.AdConfig;

public final class ApplovinInterstitialActivityListener implements MaxAdListener {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public ApplovinInterstitialActivityListener(final AppOpenAdManager manager, final Activity activity, final CallbackAdapter adapter) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public final void onAdHidden(final MaxAd maxInterstitialAd) {
        this.manager.applovinAd = null;
        this.manager.showing = false;
        // When the ad was shown over LauncherActivity, MainActivity is started with flag 67108864
        // and the launcher is finished, so closing the ad continues into the main screen.
        if (this.activity instanceof LauncherActivity) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.setFlags(67108864);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        final int consentStatus = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        // Because onAdDisplayed sets appOpenShown, this reload runs only if the flag is false at
        // this point.
        if (!AdConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.manager.loadAd2(this.activity);
        }
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxInterstitialAd) {
        AdConfig.appOpenShown = Boolean.TRUE;
        this.manager.showing = true;
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxInterstitialAd, final MaxError maxError) {
        this.manager.applovinAd = null;
        this.manager.showing = false;
        // Unlike onAdHidden, a failure never navigates away from the current activity.
        final int consentStatus = UserMessagingPlatform.getConsentInformation(this.manager.context).getConsentStatus();
        if (!AdConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            this.manager.loadAd2(this.activity);
        }
    }
}
