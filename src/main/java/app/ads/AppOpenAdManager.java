/*
 * Loads and shows a single app-open ad from the network named by AdConfig.adNetwork. loadAd2 sets
 * loading and starts a load whose listener later clears loading and records lastLoadTime;
 * isAdAvailable then decides whether the held ad can be shown. showAd displays that ad behind a
 * show-phase listener or, when none is ready, starts a load. Those listeners write the public
 * fields directly, and once AdConfig.appOpenShown is set no further load starts.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;

import app.dispatch3.MultiHolder;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.ads.mediation.d_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.StartAppAd;

import config.AdConfig;

import gallery.util.GalleryLayoutUtils;

public final class AppOpenAdManager {
    public Context context;
    public AppOpenAd admobAd;
    public MaxAppOpenAd applovinAd;
    public StartAppAd startAppAd;
    public com.zenvovel.ads.appopen.AppOpenAd zenvovelAd;
    public boolean loading;
    public boolean showing;
    /**
     * Time of the last successful load; only the admob and zenvovel checks read it.
     */
    public long lastLoadTime;

    public final boolean isAdAvailable() {
        switch (AdConfig.adNetwork) {

            case "admob":
                // An ad older than four hours (14,400,000 ms) counts as unavailable: loaded at
                // time 0, it is usable until 14,399,999 ms and rejected from 14,400,000 on.
                return this.admobAd != null && GalleryLayoutUtils.now() - this.lastLoadTime < 4L * DateUtils.HOUR_IN_MILLIS;


            // StartApp and AppLovin readiness comes only from the SDK's isReady, with no age limit
            // here.
            case "startapp":

                StartAppAd startAppAd = this.startAppAd;
                return startAppAd != null && startAppAd.isReady();


            case "applovin":

                MaxAppOpenAd applovinAds = this.applovinAd;
                return applovinAds != null && applovinAds.isReady();


            case "zenvovel":

                com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpen = this.zenvovelAd;
                // Zenvovel needs both SDK availability and the four-hour age limit.
                return zenvovelAppOpen != null && zenvovelAppOpen.isAvailable() && GalleryLayoutUtils.now() - this.lastLoadTime < 4L * DateUtils.HOUR_IN_MILLIS;

            // Any other network, meta included, never reports an ad as available.
            default:
                return false;
        }

    }

    public final void loadAd2(final Context context) {
        // Skips the request once an app-open ad has been shown, while one is in flight, or while a
        // usable ad is held, so repeated calls don't stack loads.
        if (!AdConfig.appOpenShown && !this.loading && !this.isAdAvailable()) {
            this.loading = true;


            switch (AdConfig.adNetwork) {
                case "meta":
                case "admob":
                    final AdRequest build2 = new AdRequest.Builder().build();
                    com.google.android.gms.ads.appopen.AppOpenAd.load(context, AdConfig.admobAppOpenId, build2, new AdmobAppOpenLoadCallback(this));
                    break;



                // AppLovin and StartApp keep the ad object created here; their load listeners only
                // update loading and lastLoadTime.
                case "applovin":

                    (this.applovinAd = new MaxAppOpenAd(AdConfig.applovinAppOpenId, context)).setListener(new ApplovinAppOpenListener(this));
                    this.applovinAd.loadAd();
                    break;


                case "startapp":

                    (this.startAppAd = new StartAppAd(context)).loadAd(new StartAppAdListener(this));
                    break;


                case "zenvovel":

                    (this.zenvovelAd = new com.zenvovel.ads.appopen.AppOpenAd(context, AdConfig.zenvovelAppOpenId)).setListener(new ZenvovelAppOpenListener(this));
                    this.zenvovelAd.loadAd();
                    break;
            }
        }
    }

    public final void showAd(final Activity activity) {
        final CallbackAdapter callbackAdapter = new CallbackAdapter(0);
        if (this.showing) {
            return;
        }
        if (!this.isAdAvailable()) {
            final int consentStatus = UserMessagingPlatform.getConsentInformation(this.context).getConsentStatus();
            // Loads only while no app-open ad has been shown and the consent status is 3, 1 or 0;
            // status 2 skips the load.
            if (!AdConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
                this.loadAd2(activity);
            }
            return;
        }


        // Each branch swaps in a show-phase listener before displaying; the AppLovin and Zenvovel
        // ones clear showing and drop the ad when it closes or fails to show.
        switch (AdConfig.adNetwork) {
            case "admob":
                this.admobAd.setFullScreenContentCallback(new d_2(this, activity, callbackAdapter));
                this.showing = true;
                this.admobAd.show(activity);
                break;



            case "applovin":

                this.applovinAd.setListener(new ApplovinInterstitialActivityListener(this, activity, callbackAdapter));
                this.showing = true;
                this.applovinAd.showAd();
                break;


            case "startapp":
                final MultiHolder multiHolder = new MultiHolder(this, activity, callbackAdapter);
                this.startAppAd.showAd(multiHolder);
                this.showing = true;
                break;


            case "zenvovel":

                this.zenvovelAd.setListener(new ZenvovelAppOpenActivityListener(this, activity, callbackAdapter));
                this.showing = true;
                this.zenvovelAd.showAd(activity);
                break;
        }

    }
}
