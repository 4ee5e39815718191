/*
 * Picks one ad network from the static AdConfig settings and drives it: initSdks starts that
 * network's SDK, loadBanner appends a banner view for a screen location, and showInterstitial
 * shows a preloaded fullscreen ad or lets the caller continue. Preloaded interstitials live in
 * static fields of the loader classes, so every AdManager instance sees the same ad.
 * UnityShowListener, YandexInterstitialListener and ZenvovelInterstitialListener clear or reload
 * that ad when a show ends and then call back through callback. The static request builders and
 * buildJsonRequest turn credentials and report data into multipart form bodies through
 * StreamHelper.
 */
package app.ads2;

import datasource.DashDataSourceFactory;

import fullscreen.InterstitialLoader;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompatActivity;

import app.ads.AdmobInterstitialLoader;
import app.ads.CallbackAdapter;
import app.ads.UnityLoadListener;
import app.ads.YandexInterstitialLoader;
import app.stream.core.StreamHelper;

import interstitial.StartAppInterstitialLoader;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.banner.BannerAd;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import config.AdConfig;

import listeners.CatBySeriesListener;

import java.util.Arrays;

import mobilepro.CynoBex.R;

import network.RequestParams;

import decode.DecodeOption;

public final class AdManager {
    /**
     * Used to start SDKs, read system services and build views. The ironsource and unity banners
     * and the yandex, admob, meta and unity interstitial shows cast it to Activity, so those paths
     * throw ClassCastException for any other Context.
     */
    public final Context context;
    /**
     * Receives onAdFinished(position) once per showInterstitial call. Only the two-argument
     * constructor sets it, so with the one-argument constructor showInterstitial reaches a null
     * callback.
     */
    public CatBySeriesListener callback;

    /**
     * Leaves callback null, which is enough for initSdks, loadBanner, isNetworkAvailable and
     * buildJsonRequest but not for showInterstitial.
     */
    public AdManager(Context context) {
        this.context = context;
    }

    public AdManager(AppCompatActivity appCompatActivity, CatBySeriesListener callback) {
        this.context = appCompatActivity;
        this.callback = callback;
    }

    /**
     * Returns AdConfig.consentGranted only when ads are on and the status is not 2. Every
     * other case returns false.
     */
    public static boolean canShowAds(Context context) {
        // Boolean.TRUE.equals makes a null adStatus count as ads off instead of throwing.
        if (Boolean.TRUE.equals(AdConfig.adStatus)) {
            // every consent status except REQUIRED (2) allows ads
            int consentStatus = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
            if (consentStatus == 3 || consentStatus == 1 || consentStatus == 0) {
                return AdConfig.consentGranted;
            }
        }
        return false;
    }

    /**
     * Builds a form body with the parts username, password and action in that order. The
     * StreamHelper is new on each call, so nothing carries over between requests.
     */
    public static RequestParams buildLoginRequest(String action, String username, String password) {
        StreamHelper streamHelper = new StreamHelper(24);
        streamHelper.setMultipartType(RequestParams.FORM);
        streamHelper.addFormPart("username", username);
        streamHelper.addFormPart("password", password);
        streamHelper.addFormPart("action", action);
        return streamHelper.buildMultipartBody();
    }

    /**
     * Has the same parts as buildLoginRequest, then one extra part named by key with value, so a
     * caller can add any single field after action.
     */
    public static RequestParams getApiRequest(String action, String key, String value, String username, String password) {
        StreamHelper streamHelper = new StreamHelper(24);
        streamHelper.setMultipartType(RequestParams.FORM);
        streamHelper.addFormPart("username", username);
        streamHelper.addFormPart("password", password);
        streamHelper.addFormPart("action", action);
        streamHelper.addFormPart(key, value);
        return streamHelper.buildMultipartBody();
    }

    /**
     * Like buildLoginRequest but with no action part, only username and password.
     */
    public static RequestParams buildCredentialsRequest(String username, String password) {
        StreamHelper streamHelper = new StreamHelper(24);
        streamHelper.setMultipartType(RequestParams.FORM);
        streamHelper.addFormPart("username", username);
        streamHelper.addFormPart("password", password);
        return streamHelper.buildMultipartBody();
    }

    /**
     * Builds a JSON object holding helper_name and the app's package name as application_id, adds
     * fields chosen by helperName, then sends the whole text as a Base64 string in a single form
     * part named data. post_report adds the user and report fields, and get_device_user adds only
     * device_id. Any other helperName sends just the two base properties and ignores the other
     * four arguments.
     */
    public final RequestParams buildJsonRequest(String helperName, String reportTitle, String reportMessage, String userName, String userPass) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        Gson gson = gsonBuilder.create();
        JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(gson);
        jsonObject.addProperty("helper_name", helperName);
        jsonObject.addProperty("application_id", this.context.getPackageName());
        if ("post_report".equals(helperName)) {
            jsonObject.addProperty("user_name", userName);
            jsonObject.addProperty("user_pass", userPass);
            jsonObject.addProperty("report_title", reportTitle);
            jsonObject.addProperty("report_msg", reportMessage);
        } else if ("get_device_user".equals(helperName)) {
            // the last argument carries the device id for this helper
            jsonObject.addProperty("device_id", userPass);
        }
        StreamHelper streamHelper = new StreamHelper(24);
        streamHelper.setMultipartType(RequestParams.FORM);
        // the JSON payload is sent Base64-encoded in the "data" part
        byte[] encoded = Base64.encode(jsonObject.toString().getBytes(), 0);
        streamHelper.addFormPart("data", new String(encoded));
        return streamHelper.buildMultipartBody();
    }

    /**
     * Initialises only the SDK that matches AdConfig.adNetwork, and admob and meta share the
     * Google Mobile Ads SDK. AppLovin and Zenvovel are skipped when already initialised, while the
     * others initialise on every call.
     */
    public final void initSdks() {
        // A null adNetwork throws NullPointerException here. Each network has its own if, but
        // adNetwork holds one value, so only one branch runs, and admob and meta both reach
        // MobileAds.initialize.
        boolean equals = AdConfig.adNetwork.equals("admob");
        Context context = this.context;
        if (equals || AdConfig.adNetwork.equals("meta")) {
            MobileAds.initialize(context, new AdMobInitListener());
        }
        if (AdConfig.adNetwork.equals("startapp")) {
            StartAppSDK.init(context, AdConfig.startappAppId, false);
            StartAppAd.disableSplash();
            long currentTimeMillis = System.currentTimeMillis();
            int consentStatus = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
            // The consent flag passed to StartApp is true for the same statuses 3, 1 and 0 that
            // canShowAds and loadBanner accept, and it is stamped with the current time.
            StartAppSDK.setUserConsent(context, "pas", currentTimeMillis, consentStatus == 3 || consentStatus == 1 || consentStatus == 0);
        }
        // The isInitialized check makes repeat calls skip the whole block, including the mediation
        // provider and test id settings.
        if (AdConfig.adNetwork.equals("applovin") && !AppLovinSdk.getInstance(context).isInitialized()) {
            AppLovinSdk.initializeSdk(context);
            AppLovinSdk.getInstance(context).setMediationProvider("max");
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("00000000-0000-0000-0000-000000000001", "00000000-0000-0000-0000-000000000002"));
        }
        if (AdConfig.adNetwork.equals("ironsource")) {
            IronSource.init(context, AdConfig.ironsourceAppKey, new CallbackAdapter(3));
        }
        if (AdConfig.adNetwork.equals("unity")) {
            UnityAds.initialize(context, AdConfig.unityGameId, true, new UnityInitListener());
        }
        if (AdConfig.adNetwork.equals("yandex")) {
            com.yandex.mobile.ads.common.MobileAds.initialize(context, new CallbackAdapter(4));
        }
        if (AdConfig.adNetwork.equals("zenvovel") && !ZenvovelSdk.isInitialized()) {
            ZenvovelSdk.initialize(context, AdConfig.zenvovelAppId);
        }
    }

    public final boolean isNetworkAvailable() {
        // The "connectivity" string is Context.CONNECTIVITY_SERVICE. No active network gives null
        // and returns false, and a network that is still connecting counts as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Appends one banner view to the layout. Nothing is added when offline, when ads are off
     * (adStatus), when the status is 2, or when the flag for the location is off.
     */
    public final void loadBanner(LinearLayout linearLayout, String location) {
        // Starts false, so being offline, having ads off or having status 2 all leave enabled
        // false and add no view.
        boolean enabled = false;
        if (isNetworkAvailable() && Boolean.TRUE.equals(AdConfig.adStatus)) {
            int consentStatus = UserMessagingPlatform.getConsentInformation(this.context).getConsentStatus();
            if (consentStatus == 3 || consentStatus == 1 || consentStatus == 0) {
                // getClass() throws NullPointerException on a null location before the switch is
                // reached.
                location.getClass();
                switch (location) {
                    case "category_details":
                        enabled = AdConfig.bannerCategory;
                        break;
                    case "post_details":
                        enabled = AdConfig.bannerDetails;
                        break;
                    case "search_page":
                        enabled = AdConfig.bannerSearch;
                        break;
                    case "banner_home":
                        enabled = AdConfig.bannerHome;
                        break;
                    // Locations not listed get a banner whenever the network and consent checks
                    // pass. For example, "settings" gives enabled true, while "search_page"
                    // follows bannerSearch.
                    default:
                        enabled = true;
                        break;
                }
            }
        }
        if (enabled) {
            // An adNetwork value with no case falls to default and adds nothing, even though
            // enabled is true.
            String str = AdConfig.adNetwork;
            str.getClass();
            Context context = this.context;
            switch (str) {
                case "admob":
                case "meta":
                    Bundle bundle = new Bundle();
                    AdView adView = new AdView(context);
                    // admob sends only AdMob extras, while meta uses the same empty bundle for
                    // both the AdMob and the Facebook mediation extras. Both serve
                    // AdConfig.admobBannerId at the fixed BANNER size.
                    com.google.android.gms.ads.AdRequest build = AdConfig.adNetwork.equals("admob") ? new com.google.android.gms.ads.AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build() : new com.google.android.gms.ads.AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                    adView.setAdUnitId(AdConfig.admobBannerId);
                    adView.setAdSize(AdSize.BANNER);
                    linearLayout.addView(adView);
                    adView.loadAd(build);
                    return;
                case "zenvovel":
                    BannerAd bannerAd = new BannerAd(context);
                    bannerAd.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_50);
                    bannerAd.setAdUnitId(AdConfig.zenvovelBannerId);
                    linearLayout.addView(bannerAd);
                    bannerAd.loadAd();
                    return;
                case "ironsource":
                    // createBanner takes an Activity, so a non-Activity context throws
                    // ClassCastException here.
                    IronSourceBannerLayout createBanner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
                    linearLayout.addView(createBanner);
                    IronSource.loadBanner(createBanner);
                    return;
                case "yandex":
                    BannerAdView bannerAdView = new BannerAdView(context);
                    // -1 is a MATCH_PARENT width. The height comes from the banner_height
                    // dimension resource, as it does for the applovin view.
                    bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.banner_height)));
                    bannerAdView.setAdUnitId(AdConfig.yandexBannerId);
                    AdRequest build2 = new AdRequest.Builder().build();
                    linearLayout.addView(bannerAdView);
                    bannerAdView.loadAd(build2);
                    return;
                case "applovin":
                    MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, context);
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.banner_height)));
                    linearLayout.addView(maxAdView);
                    maxAdView.loadAd();
                    return;
                case "unity":
                    // Uses a fixed 320 by 50 banner size, and the constructor takes the context
                    // cast to Activity.
                    BannerView bannerView = new BannerView((Activity) context, AdConfig.unityBannerId, new UnityBannerSize(320, 50));
                    linearLayout.addView(bannerView);
                    bannerView.load();
                    return;
                case "startapp":
                    Banner banner = new Banner(context);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which lets the StartApp banner
                    // size its own height.
                    banner.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    linearLayout.addView(banner);
                    banner.loadAd();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Every route ends in exactly one callback.onAdFinished(position). It fires at once when no ad
     * is shown, otherwise from the listener of the shown ad. The counter only moves while online,
     * and interstitialClickEvery must be non-zero or the modulo throws ArithmeticException.
     * Example: frequency 3 from counter 0 skips calls 1 and 2 and attempts call 3.
     */
    public final void showInterstitial(int position) {
        // an interstitial is only attempted on every interstitialClickEvery-th call
        if (isNetworkAvailable() && ++AdConfig.interstitialCounter % AdConfig.interstitialClickEvery == 0) {
            // Maps the network name to an index for the second switch. An unknown name stays -1
            // and reaches default, which finishes at once.
            String adNetwork = AdConfig.adNetwork;
            adNetwork.getClass();
            int network = -1;
            switch (adNetwork) {
                case "applovin":
                    network = 0;
                    break;
                case "yandex":
                    network = 1;
                    break;
                case "meta":
                    network = 2;
                    break;
                case "admob":
                    network = 3;
                    break;
                case "unity":
                    network = 4;
                    break;
                case "startapp":
                    network = 5;
                    break;
                case "ironsource":
                    network = 6;
                    break;
                case "zenvovel":
                    network = 7;
                    break;
                default:
                    break;
            }
            Context context = this.context;
            // Each case follows one pattern. If the shared preloaded ad is present (and ready,
            // where the SDK offers a check), it attaches a listener bound to position, shows the
            // ad and leaves onAdFinished to that listener. Otherwise it loads or resets the loader
            // for a later attempt and calls onAdFinished now.
            switch (network) {
                case 0:
                    InterstitialLoader interstitialLoader = new InterstitialLoader(context, 3);
                    // maxAd is checked for null before isReady, so an ad that was never loaded
                    // goes straight to the reset path.
                    if (InterstitialLoader.maxAd != null && InterstitialLoader.maxAd.isReady()) {
                        InterstitialLoader.maxAd.setListener(new DashDataSourceFactory(this, interstitialLoader, position, 9));
                        InterstitialLoader.maxAd.showAd();
                        return;
                    }
                    StartAppInterstitialLoader.startAppAd = null;
                    interstitialLoader.reset();
                    this.callback.onAdFinished(position);
                    return;
                case 1:
                    YandexInterstitialLoader yandexInterstitialLoader = new YandexInterstitialLoader(context);
                    // Only null is checked here; no readiness call is made on the Yandex ad.
                    if (YandexInterstitialLoader.interstitialAd != null) {
                        YandexInterstitialLoader.interstitialAd.setAdEventListener(new YandexInterstitialListener(this, position, yandexInterstitialLoader));
                        YandexInterstitialLoader.interstitialAd.show((Activity) context);
                        return;
                    }
                    YandexInterstitialLoader.interstitialAd = null;
                    yandexInterstitialLoader.loadAd();
                    this.callback.onAdFinished(position);
                    return;
                case 2:
                case 3:
                    // meta and admob share the AdMob interstitial loader and its static ad.
                    AdmobInterstitialLoader admobInterstitialLoader = new AdmobInterstitialLoader(context);
                    if (AdmobInterstitialLoader.interstitialAd != null) {
                        AdmobInterstitialLoader.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, admobInterstitialLoader, position));
                        AdmobInterstitialLoader.interstitialAd.show((Activity) context);
                        return;
                    }
                    AdmobInterstitialLoader.interstitialAd = null;
                    admobInterstitialLoader.loadAd();
                    this.callback.onAdFinished(position);
                    return;
                case 4:
                    DecodeOption decodeOption = new DecodeOption(28);
                    // DecodeOption.unityAdLoaded gates the show, and UnityShowListener clears it when the
                    // show ends.
                    if (DecodeOption.unityAdLoaded) {
                        UnityAds.show((Activity) context, AdConfig.unityInterstitialId, new UnityShowListener(this, decodeOption, position));
                        return;
                    }
                    // Without a loaded ad, this requests a new Unity load for a later call and
                    // releases the caller now.
                    DecodeOption.unityAdLoaded = false;
                    UnityAds.load(AdConfig.unityInterstitialId, new UnityLoadListener());
                    this.callback.onAdFinished(position);
                    return;
                case 5:
                    StartAppInterstitialLoader startAppInterstitialLoader = new StartAppInterstitialLoader(context);
                    if (StartAppInterstitialLoader.startAppAd != null && StartAppInterstitialLoader.startAppAd.isReady()) {
                        StartAppInterstitialLoader.startAppAd.showAd(new DashDataSourceFactory(this, startAppInterstitialLoader, position, 8));
                        return;
                    }
                    // Replaces the ad that is not ready with a new StartAppAd and starts loading
                    // it, so a later call can find it ready. The current call does not wait.
                    StartAppInterstitialLoader.startAppAd = null;
                    StartAppAd startAppAd = new StartAppAd(context);
                    StartAppInterstitialLoader.startAppAd = startAppAd;
                    startAppAd.loadAd();
                    this.callback.onAdFinished(position);
                    return;
                case 6:
                    // ironsource checks readiness through the SDK rather than a static field, and
                    // its show branch does not return.
                    if (IronSource.isInterstitialReady()) {
                        IronSource.setLevelPlayInterstitialListener(new com.unity3d.scar.adapter.common.a_2(this, position, 6));
                        IronSource.showInterstitial();
                    } else {
                        this.callback.onAdFinished(position);
                    }
                    // Runs after both branches, so every ironsource attempt re-initialises the
                    // interstitial unit and requests the next ad.
                    IronSource.init(context, AdConfig.ironsourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                    return;
                case 7:
                    InterstitialLoader interstitialLoader2 = new InterstitialLoader(context, 4);
                    // Needs both a non-null ad and isAvailable(). Otherwise the shared ad is
                    // dropped, the loader is reset and the caller is released.
                    if (InterstitialLoader.fullscreenAd != null && InterstitialLoader.fullscreenAd.isAvailable()) {
                        InterstitialLoader.fullscreenAd.setListener(new ZenvovelInterstitialListener(this, interstitialLoader2, position));
                        InterstitialLoader.fullscreenAd.showAd();
                        return;
                    }
                    InterstitialLoader.fullscreenAd = null;
                    interstitialLoader2.reset();
                    this.callback.onAdFinished(position);
                    return;
                default:
                    this.callback.onAdFinished(position);
                    return;
            }
        }
        // Reached when offline or between multiples of interstitialClickEvery, and the caller then
        // continues with no ad.
        this.callback.onAdFinished(position);
    }
}
