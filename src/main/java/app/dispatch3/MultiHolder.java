package app.dispatch3;

import android.app.Activity;
import android.content.Intent;

import app.ads.AppOpenAdManager;
import app.ads.CallbackAdapter;

import com.cynobex.streambox.activity.LauncherActivity;
import com.cynobex.streambox.activity.MainActivity;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import config.AdConfig;

/**
 * Holds two objects for a task. For a download's poster task (DataLoadTask 9) primary is the
 * StreamDatabase and second the DownloadService whose files directory gets the image. For a
 * StartApp app-open show, primary is the AppOpenAdManager and second the Activity shown over, and
 * this is the show's display listener, doing what the other networks' display listeners do.
 */
public final class MultiHolder implements AdDisplayListener {

    public final Object primary;
    public final Object second;

    public MultiHolder(Object primary, Object second) {
        this.primary = primary;
        this.second = second;
    }

    /**
     * The adapter is not kept, as in the other networks' app-open display listeners.
     */
    public MultiHolder(AppOpenAdManager manager, Activity activity, CallbackAdapter adapter) {
        this(manager, activity);
    }

    @Override
    public void adDisplayed(Ad ad) {
        AdConfig.appOpenShown = Boolean.TRUE;
        ((AppOpenAdManager) primary).showing = true;
    }

    @Override
    public void adHidden(Ad ad) {
        Activity activity = (Activity) second;
        dropAd();
        // Shown over the launcher, dismissal moves on to MainActivity (FLAG_ACTIVITY_CLEAR_TOP).
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        reload();
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        dropAd();
        reload();
    }

    private void dropAd() {
        AppOpenAdManager manager = (AppOpenAdManager) primary;
        manager.startAppAd = null;
        manager.showing = false;
    }

    /**
     * Reloads while no app-open ad was shown yet and consent is OBTAINED (3), NOT_REQUIRED (1) or
     * UNKNOWN (0), as the other networks' listeners do.
     */
    private void reload() {
        AppOpenAdManager manager = (AppOpenAdManager) primary;
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AdConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            manager.loadAd2((Activity) second);
        }
    }
}
