package config;

import java.util.ArrayList;

/**
 * The app's static configuration and shared state. The ad fields start with ads off and are filled
 * from the panel's app_details answer (ConfigFetchTask) or, offline, from the "about" table
 * (StreamDatabase.loadAdSettings). The lists hand a selection over to the players, which get no
 * extras: episodes with episodeIndex, live channels (playlist) with selectedPosition.
 */
public final class AdConfig {

    // Values of the "login_type" preference.
    public static final String LOGIN_TYPE_ACCOUNT = "xui";
    public static final String LOGIN_TYPE_ACCOUNT_ALT = "stream";
    public static final String LOGIN_TYPE_PLAYLIST = "playlist";
    public static final String LOGIN_TYPE_SINGLE_STREAM = "single_stream";
    public static final String LOGIN_TYPE_NONE = "none";
    public static final String LOGIN_XUI = LOGIN_TYPE_ACCOUNT;
    public static final String LOGIN_STREAM = LOGIN_TYPE_ACCOUNT_ALT;
    public static final String defaultLoginType = LOGIN_TYPE_NONE;
    public static final String directLoginType = LOGIN_TYPE_SINGLE_STREAM;
    public static final String primaryLoginType = LOGIN_TYPE_ACCOUNT;
    public static final String secondaryLoginType = LOGIN_TYPE_ACCOUNT_ALT;
    public static final String modeSingleStream = LOGIN_TYPE_SINGLE_STREAM;
    // Written when the user leaves the single stream list for the sign-in choice.
    public static final String loginType = LOGIN_TYPE_NONE;

    public static final int DEFAULT_INT = 0;
    public static final int flag = 0;
    public static final int appVersion = 1;
    public static final boolean isDebug = false;
    public static final boolean isAppOpenAd = true;
    // Titles a paged category request asks for; CatByLiveActivity rounds it to whole grid rows.
    public static final int itemInterval = 15;
    public static final String aboutUrl = "https://portal.example/";

    public static boolean isRecreate = false;
    public static boolean skipAppOpenAd = false;
    public static String redirectUrl = "";
    // The panel's app update notice (app_update_status, app_new_version).
    public static boolean updateStatus = false;
    public static int newVersion = 0;

    // Shared lists and positions handed to the players and kept between screens.
    public static final ArrayList episodes = new ArrayList();
    public static int episodeIndex = 0;
    public static final ArrayList playlist = new ArrayList();
    public static int selectedPosition = 0;
    public static final ArrayList cachedItems = new ArrayList();
    public static final ArrayList cachedCategories = new ArrayList();
    public static final ArrayList dnsBlockList = new ArrayList();

    // Ads (panel app_details).
    public static boolean adStatus = false;
    public static String adNetwork = "admob";
    public static boolean consentGranted = true;
    public static boolean appOpenShown = false;
    public static boolean appOpenOnStart = false;
    public static int interstitialClickEvery = 1;
    public static int interstitialCounter = 0;
    public static int nativePosition = 0;
    public static boolean bannerHome = false;
    public static boolean bannerDetails = false;
    public static boolean bannerCategory = false;
    public static boolean bannerSearch = false;
    public static boolean interstitialPostList = false;
    public static boolean nativePostList = false;
    public static boolean nativeCategoryList = false;
    // Offline copies of the flags read back from the "about" table.
    public static boolean interstitial = false;
    public static boolean nativePost = false;
    public static boolean nativeCategory = false;

    public static String admobPublisherId = "";
    public static String admobPubId = "";
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    public static String admobAppOpenId = "";
    public static String metaBannerId = "";
    public static String metaInterstitialId = "";
    public static String metaNativeId = "";
    public static String applovinBannerId = "";
    public static String applovinInterstitialId = "";
    public static String applovinNativeId = "";
    public static String applovinAppOpenId = "";
    public static String yandexBannerId = "";
    public static String yandexInterstitialId = "";
    public static String yandexNativeId = "";
    public static String unityGameId = "";
    public static String unityPubId = "";
    public static String unityBannerId = "";
    public static String unityInterstitialId = "";
    public static String ironsourceAppKey = "";
    public static String ironsourcePubId = "";
    public static String startappAppId = "";
    public static String startappPubId = "";
    public static String zenvovelAppId = "";
    public static String zenvovelBannerId = "";
    public static String zenvovelInterstitialId = "";
    public static String zenvovelNativeId = "";
    public static String zenvovelAppOpenId = "";

    private AdConfig() {
    }
}
