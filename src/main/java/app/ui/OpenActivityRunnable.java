/*
 * Defers a set of unrelated actions so that one Runnable class can be posted to a Handler for each
 * of them. The kind picks a branch, and the branch casts the stored target to the type it expects,
 * so the two must be paired correctly or run throws ClassCastException. Kinds 0 to 2 finish a
 * category page load posted by CategoryLoadTask. Kind 3 continues app launch. Kinds 4 and 5 finish
 * a settings save. The remaining kinds hand the target to a method of a platform or library type.
 * Nothing is kept between runs, because both fields are final.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;
import androidx.nemosofts.view.ToggleView;
import androidx.work.CoroutineWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import app.ads.AppOpenAdManager;
import config.AdConfig;
import navigation.Navigator;
import app.navigation.NavigationBinder;
import app.stream.core.StreamHelper;
import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.CatBySeriesActivity;
import com.cynobex.streambox.activity.LauncherActivity;
import com.cynobex.streambox.activity.MyApplication;
import com.cynobex.streambox.activity.SettingFormatActivity;
import com.cynobex.streambox.activity.SettingGeneralActivity;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.internal.k8_2;
import com.startapp.sdk.internal.ti_2;
import com.startapp.sdk.internal.z7_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import java.net.CookieManager;

import mobilepro.CynoBex.R;
import proto.ToastUtils;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the given target.
 */
public final class OpenActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OpenActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // For kinds 0 to 2 the target is the CategoryLoadTask that posted this runnable,
                // and its activity must be the screen that matches the kind.
                CatByLiveActivity activity = (CatByLiveActivity) ((CategoryLoadTask) this.target).activity;
                // isRecent is set before loadItems() so the load already sees it as true.
                activity.isRecent = Boolean.TRUE;
                activity.loadItems();
                return;
            }
            case 1: {
                CatByMovieActivity activity = (CatByMovieActivity) ((CategoryLoadTask) this.target).activity;
                activity.isRecent = Boolean.TRUE;
                activity.loadItems();
                return;
            }
            case 2: {
                CatBySeriesActivity activity = (CatBySeriesActivity) ((CategoryLoadTask) this.target).activity;
                activity.isRecent = Boolean.TRUE;
                activity.loadItems();
                return;
            }
            case 3: {
                // The launcher's Application must be MyApplication, whose adManager decides
                // between showing an app-open ad and going to the main screen.
                LauncherActivity activity = (LauncherActivity) this.target;
                // The ad path is taken only when an app-open ad is loaded and either skipping is
                // off or an ad is already showing. Every other case goes straight to
                // Navigator.openMainScreen.
                if (((MyApplication) activity.getApplication()).adManager.isAdAvailable() && (!AdConfig.skipAppOpenAd || ((MyApplication) activity.getApplication()).adManager.showing)) {
                    // If an ad is already on screen, nothing happens here and openMainScreen is not
                    // called either.
                    if (((MyApplication) activity.getApplication()).adManager.isAdAvailable()) {
                        AppOpenAdManager manager = ((MyApplication) activity.getApplication()).adManager;
                        if (!manager.showing) {
                            // In this branch the main screen is not opened from here.
                            manager.showAd(activity);
                        }
                    }
                } else {
                    Navigator.openMainScreen(activity);
                }
                return;
            }
            case 4: {
                // The target must be the format settings screen, and its layout must contain
                // tv_save and pb_save. Otherwise findViewById returns null and setVisibility
                // throws.
                AppCompatActivity activity = (SettingFormatActivity) this.target;
                int i = SettingFormatActivity.DEFAULT_INT;
                // Save has finished: the save label returns and the progress bar is removed.
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                ToastUtils.showToast(activity, "Save Data", Toast.LENGTH_LONG);
                return;
            }
            case 5: {
                // Same completion steps as kind 4, for the general settings screen.
                AppCompatActivity activity = (SettingGeneralActivity) this.target;
                int i = SettingGeneralActivity.DEFAULT_VALUE;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                ToastUtils.showToast(activity, "Save Data", Toast.LENGTH_LONG);
                return;
            }
            case 6: {
                // The registry is taken from h of the owner.
                androidx.lifecycle.h0_2 owner = (androidx.lifecycle.h0_2) this.target;
                androidx.lifecycle.LifecycleRegistry registry = owner.h;
                // When c is 0, d is set and ON_PAUSE is dispatched.
                if (owner.c == 0) {
                    owner.d = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP follows only when b is 0 and d is set, whether it was set just above or
                // earlier. With c and b both 0, one run dispatches ON_PAUSE and then ON_STOP, and
                // sets f.
                if (owner.b == 0 && owner.d) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.f = true;
                }
                return;
            }
            case 7:
                // Kinds 7 and 8 pass the target to a static method on its own widget class.
                SwitchButton.c((SwitchButton) this.target);
                return;
            case 8:
                ToggleView.e((ToggleView) this.target);
                return;
            case 9:
                // The worker's own completion listener is private; stopping it is the nearest public call.
                ((CoroutineWorker) this.target).onStopped();
                return;
            case 10: {
                PlayerEpisodesActivity activity = (PlayerEpisodesActivity) this.target;
                CookieManager manager = PlayerEpisodesActivity.cookieManager;
                // The target must be the episode player activity, and only its next-episode step
                // runs here.
                activity.playNextEpisode();
                return;
            }
            case 11:
                // Kinds 11 to 15 and 21 to 29 pass the target to methods of the named library
                // types and do nothing else here.
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 12:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) this.target);
                return;
            case 13:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                return;
            case 14:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 15:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 16: {
                StreamHelper helper = (StreamHelper) this.target;
                NavigationBinder binder = (NavigationBinder) helper.primary;
                // When primary is null nothing is bound. Otherwise secondary and tertiary must
                // both be NavigationView instances for the casts to succeed.
                if (binder != null) {
                    binder.bind((NavigationView) helper.secondary, (NavigationView) helper.tertiary, true);
                }
                return;
            }
            case 17:
                ((com.google.android.material.textfield.c_2) this.target).s(true);
                return;
            case 18: {
                com.google.android.material.textfield.i_2 handler = (com.google.android.material.textfield.i_2) this.target;
                // The popup state is read once, so s and m both receive the same value.
                boolean popupShowing = handler.h.isPopupShowing();
                handler.s(popupShowing);
                handler.m = popupShowing;
                return;
            }
            case 19:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 20:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 21:
                com.monetization.ads.mediation.banner.e_2.b((com.monetization.ads.mediation.banner.d_2) this.target);
                return;
            case 22:
                com.onesignal.core.internal.application.impl.a_2.b((com.onesignal.common.threading.b_2) this.target);
                return;
            case 23:
                com.onesignal.core.internal.purchases.impl.c_2.a((com.onesignal.core.internal.purchases.impl.c_2) this.target);
                return;
            case 24:
                BannerStandard.c((BannerStandard) this.target);
                return;
            case 25:
                ((k8_2) this.target).c();
                return;
            case 26:
                ((ti_2) this.target).a();
                return;
            case 27:
                z7_2.a((z7_2) this.target);
                return;
            case 28:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            default:
                // Every kind above 28, and any negative kind, lands here, so the target must then
                // be a BiddingBaseManager.
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
        }
    }
}
