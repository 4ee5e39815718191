/*
 * Runs one of two background jobs, chosen by the constructor and kept in mode. Mode 0 downloads
 * the app's remote settings: doInBackground writes text values to shared preferences, copies ad
 * and update values into static AdConfig fields, and rebuilds the DNS tables and the block list.
 * Its onPostExecute then either moves a launcher on, or on a main screen stores the ad values in
 * the "about" table and preloads one interstitial. Mode 1 downloads one movie's details into two
 * lists, which onPostExecute turns into images, texts, stars and icons on the details screen. Each
 * background phase passes its outcome to the next only as "1" or "0". The five generic fields hold
 * different types in each mode, so every cast must match the mode.
 */
package app.fetch;

import app.ads.InterstitialLoadCallback;

import app.ads.UnityLoadListener;

import app.ads2.AdManager;

import app.ads2.StreamDatabase;

import app.flow.TaggedCallback;

import app.stream.core.StreamHelper;

import app.ui.LoadDataTask;

import fullscreen.InterstitialLoader;

import interstitial.StartAppInterstitialLoader;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.nemosofts.Envato;

import listeners.MultiListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cynobex.streambox.activity.DetailsMovieActivity;
import com.cynobex.streambox.activity.LauncherActivity;
import com.cynobex.streambox.activity.MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import config.AdConfig;

import model.ChannelHolder;

import model.DnsItem;

import model.OpenActivityRunnable;

import utils.AppUtils;

import proto.ToastUtils;

import mobilepro.CynoBex.R;

import org.json.JSONArray;
import org.json.JSONObject;

import network.RequestParams;

import java.util.ArrayList;

/**
 * Only the result type is used, as a "1"/"0" flag. Neither mode reads the strings passed to
 * execute, and no progress is published.
 */
public final class ConfigFetchTask extends AsyncTask<String, String, String> {

    /**
     * 0 selects the settings fetch and 1 the movie details. Each lifecycle method switches on it,
     * and any value other than 0 takes the movie path.
     */
    public final int mode;
    /**
     * In mode 0 this is the TaggedCallback whose kind and target choose the post step. In mode 1
     * it is the list of OpenActivityRunnable parsed from "movie_data".
     */
    public final Object output;
    /**
     * In mode 0 this is the object that receives a non-empty "envato_api_key". In mode 1 it is the
     * RequestParams posted to the player API.
     */
    public final Object extra;
    /**
     * In mode 0 this is the StreamDatabase whose DNS tables are rebuilt. In mode 1 it is the
     * TaggedCallback whose target is the details activity.
     */
    public final Object helper;
    /**
     * In mode 0 this is the AdManager that builds the request body. In mode 1 it is the list of
     * ChannelHolder parsed from "info"; each run adds at most one entry.
     */
    public final Object infoList;
    /**
     * Both modes use this field. Mode 0 writes through its tertiary editor and its flag savers,
     * and mode 1 reads the player API address from it.
     */
    public final StreamHelper settings;

    /**
     * Every helper is built from the same activity. onPostExecute casts the callback's target to
     * LauncherActivity when kind is 5 and to MainActivity otherwise, so the callback must match
     * that rule.
     */
    public ConfigFetchTask(AppCompatActivity activity, TaggedCallback callback) {
        this.mode = 0;
        this.output = callback;
        this.infoList = new AdManager(activity);
        this.settings = new StreamHelper(activity);
        this.extra = new Envato(activity);
        this.helper = new StreamDatabase(activity);
    }

    // DetailsMovieActivity
    public ConfigFetchTask(DetailsMovieActivity output, TaggedCallback callback, RequestParams params) {
        // The activity passed in is used only to build the StreamHelper. Later steps reach the
        // screen through callback.target instead, so that target must be a DetailsMovieActivity.
        this.mode = 1;
        // Both lists start empty. doInBackground fills them, and onPostExecute reads element 0
        // when one is present.
        this.infoList = new ArrayList<ChannelHolder>();
        this.output = new ArrayList<OpenActivityRunnable>();
        this.helper = callback;
        this.extra = params;
        this.settings = new StreamHelper(output);
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                // Mode 0 only signals the start through onStart, and the callback decides what
                // that shows.
                TaggedCallback callback = (TaggedCallback) output;
                callback.onStart();
                super.onPreExecute();
                break;
            default:
                DetailsMovieActivity activity = (DetailsMovieActivity) ((TaggedCallback) helper).target;
                // Checking isShowing first means a repeated run, started while the dialog is still
                // up, does not call show on a visible dialog.
                if (!activity.downloadHelper.isShowing()) {
                    activity.downloadHelper.show();
                }
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final String doInBackground(String... strings) {

        switch (mode) {
            case 0:
                // This cast to StreamDatabase holds only for objects built by the first
                // constructor.
                StreamDatabase streamDatabase = (StreamDatabase) helper;
                try {
                    int appVersion = AdConfig.appVersion;
                    // The body comes from buildJsonRequest with the action "app_details" and four
                    // empty arguments. A network failure, or a reply that is not a JSON object,
                    // throws here and lands in the outer catch, which returns "0".
                    JSONObject json = new JSONObject(AppUtils.fetchResponse("https://panel.example/api.php", ((AdManager) infoList).buildJsonRequest("app_details", "", "", "", "")));

                    try {
                        JSONObject jsonObject = json.getJSONObject("CYNOBEX_APP");

                        // Every entry of "details" is handled the same way. With several entries,
                        // later ones overwrite the preferences and AdConfig values set by earlier
                        // ones.
                        if (jsonObject.has("details")) {
                            JSONArray dataJsonArr = jsonObject.getJSONArray("details");
                            for (int i = 0; i < dataJsonArr.length(); i++) {
                                JSONObject c = dataJsonArr.getJSONObject(i);
                                // getString throws when a key is absent, so each of these six keys
                                // is required. A missing one ends the run with "0", and values
                                // already applied from earlier entries stay.
                                String email = c.getString("app_email");
                                String author = c.getString("app_author");
                                String contact = c.getString("app_contact");
                                String website = c.getString("app_website");
                                String description = c.getString("app_description");
                                String developedBy = c.getString("app_developed_by");
                                // tertiary is used as the shared preferences editor. apply makes
                                // the values visible in memory at once and writes them to disk
                                // later.
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.tertiary;
                                editor.putString("app_email", email);
                                editor.putString("app_author", author);
                                editor.putString("app_contact", contact);
                                editor.putString("app_website", website);
                                editor.putString("app_description", description);
                                // The server key "app_developed_by" is stored under
                                // "app_developedBy", so readers of the preference must use that
                                // spelling.
                                editor.putString("app_developedBy", developedBy);
                                editor.apply();

                                String itemId = c.getString("envato_api_key");
                                // A non-empty key goes to the helper in extra. An empty key
                                // instead stores "is_about" as false, which the launcher checks
                                // when a later fetch fails.
                                if (!itemId.isEmpty()){
                                    ((Envato) this.extra).setEnvatoKEY(itemId);
                                } else {
                                    editor.putBoolean("is_about", false);
                                    editor.apply();
                                }

                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case. A server value of "1" or "yes" therefore counts as false.
                                Boolean rtl = Boolean.parseBoolean(c.getString("is_rtl"));
                                Boolean maintenance = Boolean.parseBoolean(c.getString("is_maintenance"));
                                Boolean screenshotProtect = Boolean.parseBoolean(c.getString("is_screenshot"));
                                Boolean apkProtect = Boolean.parseBoolean(c.getString("is_apk"));
                                Boolean vpn = Boolean.parseBoolean(c.getString("is_vpn"));
                                Boolean xuiDns = Boolean.parseBoolean(c.getString("is_xui_dns"));
                                Boolean xuiRadio = Boolean.parseBoolean(c.getString("is_xui_radio"));
                                Boolean streamDns = Boolean.parseBoolean(c.getString("is_stream_dns"));
                                Boolean streamRadio = Boolean.parseBoolean(c.getString("is_stream_radio"));
                                // The nine flags are passed by position, so their order here must
                                // match the parameter order of saveFeatureFlags.
                                settings.saveFeatureFlags(
                                        rtl, maintenance, screenshotProtect, apkProtect,
                                        vpn, xuiDns, xuiRadio, streamDns, streamRadio);

                                Boolean xui = Boolean.parseBoolean(c.getString("is_select_xui"));
                                Boolean stream = Boolean.parseBoolean(c.getString("is_select_stream"));
                                Boolean playlist = Boolean.parseBoolean(c.getString("is_select_playlist"));
                                Boolean deviceOne = Boolean.parseBoolean(c.getString("is_select_device_id"));
                                Boolean loginOne = Boolean.parseBoolean(c.getString("is_select_single"));
                                // The five selection flags are also positional and must follow the
                                // parameter order of saveSelectFlags.
                                settings.saveSelectFlags(xui, stream, playlist, deviceOne, loginOne);

                                /* update app code start */
                                Boolean updateStatus = Boolean.parseBoolean(c.getString("app_update_status"));
                                int versionCode = AdConfig.appVersion;
                                String updateVersion = c.getString("app_new_version");
                                // An empty "app_new_version" leaves AdConfig.newVersion as it was.
                                // A non-numeric one makes parseInt throw, and the run returns "0";
                                // "42" sets newVersion to 42.
                                if (!updateVersion.isEmpty()) {
                                    updateVersion = c.getString("app_new_version");
                                    int appUpdateVersion = Integer.parseInt(updateVersion);
                                    AdConfig.newVersion = appUpdateVersion;
                                }
                                // updateStatus is stored whether or not a new version number came
                                // with it.
                                AdConfig.updateStatus = updateStatus;
                                String updateDesc = c.getString("app_update_desc");
                                /* update app code end */

                                AdConfig.redirectUrl = c.getString("app_redirect_url");
                                // Unlike the keys above, "is_download" and "tmdb_key" are
                                // optional, and an absent key leaves the stored preference
                                // unchanged. The details screen hides its download row when an
                                // "is_download" preference reads false.
                                if (c.has("is_download")) {
                                    editor.putBoolean(
                                            "is_download", Boolean.parseBoolean(c.getString("is_download")));
                                    editor.apply();
                                }
                                if (c.has("tmdb_key")) {
                                    editor.putString(
                                            "tmdb_key", c.getString("tmdb_key"));
                                    editor.apply();
                                }

                                // Without "ad_status", every ad field in AdConfig keeps its
                                // earlier value or default. When "ad_status" is present but not
                                // "true", adStatus becomes false and no other ad key is read.
                                if (c.has("ad_status")) {
                                    AdConfig.adStatus = Boolean.parseBoolean(c.getString("ad_status"));
                                    if (AdConfig.adStatus) {
                                        AdConfig.adNetwork = c.getString("ad_network");
                                        // Only the ids of the selected network are read, and the
                                        // ids of other networks keep their earlier values. A
                                        // network name with no case here sets no ids, but it is
                                        // still kept in adNetwork.
                                        switch (AdConfig.adNetwork) {
                                            case "ironsource":
                                                AdConfig.ironsourceAppKey = c.getString("ironsource_app_key");
                                                break;
                                            case "yandex":
                                                AdConfig.yandexBannerId = c.getString("yandex_banner_ad_unit_id");
                                                AdConfig.yandexInterstitialId = c.getString("yandex_interstitial_ad_unit_id");
                                                AdConfig.yandexNativeId = c.getString("yandex_native_ad_manual_unit_id");
                                                c.getString("yandex_app_open_ad_unit_id");
                                                break;
                                            case "meta":
                                                // The server keys for this network use the "mata_"
                                                // prefix, and they are read with that exact
                                                // spelling.
                                                AdConfig.metaBannerId = c.getString("mata_banner_ad_unit_id");
                                                AdConfig.metaInterstitialId = c.getString("mata_interstitial_ad_unit_id");
                                                AdConfig.metaNativeId = c.getString("mata_native_ad_manual_unit_id");
                                                break;
                                            case "admob":
                                                AdConfig.admobPublisherId = c.getString("admob_publisher_id");
                                                AdConfig.admobBannerId = c.getString("admob_banner_unit_id");
                                                AdConfig.admobInterstitialId = c.getString("admob_interstitial_unit_id");
                                                AdConfig.admobNativeId = c.getString("admob_native_unit_id");
                                                AdConfig.admobAppOpenId = c.getString("admob_app_open_ad_unit_id");
                                                break;
                                            case "unity":
                                                AdConfig.unityGameId = c.getString("unity_game_id");
                                                AdConfig.unityBannerId = c.getString("unity_banner_placement_id");
                                                AdConfig.unityInterstitialId = c.getString("unity_interstitial_placement_id");
                                                break;
                                            case "applovin":
                                                AdConfig.applovinBannerId = c.getString("applovin_banner_ad_unit_id");
                                                AdConfig.applovinInterstitialId = c.getString("applovin_interstitial_ad_unit_id");
                                                AdConfig.applovinNativeId = c.getString("applovin_native_ad_manual_unit_id");
                                                AdConfig.applovinAppOpenId = c.getString("applovin_app_open_ad_unit_id");
                                                break;
                                            case "startapp":
                                                AdConfig.startappAppId = c.getString("startapp_app_id");
                                                break;
                                            case "zenvovel":
                                                AdConfig.zenvovelAppId = c.getString("zenvovel_app_id");
                                                AdConfig.zenvovelBannerId = c.getString("zenvovel_banner_unit_id");
                                                AdConfig.zenvovelInterstitialId = c.getString("zenvovel_interstitial_unit_id");
                                                AdConfig.zenvovelNativeId = c.getString("zenvovel_native_unit_id");
                                                AdConfig.zenvovelAppOpenId = c.getString("zenvovel_app_open_unit_id");
                                                break;
                                        }
                                        // The other seven placement keys are required only when
                                        // "banner_home" is present. Without it, all eight
                                        // placement flags keep their earlier values.
                                        if (c.has("banner_home")) {
                                            AdConfig.bannerHome = Boolean.parseBoolean(c.getString("banner_home"));
                                            AdConfig.bannerDetails = Boolean.parseBoolean(c.getString("banner_post_details"));
                                            AdConfig.bannerCategory = Boolean.parseBoolean(c.getString("banner_category_details"));
                                            AdConfig.bannerSearch = Boolean.parseBoolean(c.getString("banner_search"));
                                            // interstitialPostList, together with adStatus, also
                                            // decides whether onPostExecute preloads an
                                            // interstitial.
                                            AdConfig.interstitialPostList = Boolean.parseBoolean(c.getString("interstitial_post_list"));
                                            AdConfig.nativePostList = Boolean.parseBoolean(c.getString("native_ad_post_list"));
                                            AdConfig.nativeCategoryList = Boolean.parseBoolean(c.getString("native_ad_category_list"));
                                            AdConfig.appOpenOnStart = Boolean.parseBoolean(c.getString("app_open_ad_on_start"));
                                        }
                                        // Both of these keys must exist whenever ads are on. An
                                        // empty value keeps the earlier number, a value of "4"
                                        // sets interstitialClickEvery to 4, and a non-numeric
                                        // value ends the run with "0".
                                        if (!c.getString("interstital_ad_click").isEmpty()) {
                                            AdConfig.interstitialClickEvery = Integer.parseInt(c.getString("interstital_ad_click"));
                                        }
                                        if (!c.getString("native_position").isEmpty()) {
                                            AdConfig.nativePosition = Integer.parseInt(c.getString("native_position"));
                                        }
                                    }
                                }
                            }
                        }

                        // json add xui dns
                        if (jsonObject.has("xui_dns")) {
                            // The table is cleared only when the key is present. A failed delete
                            // is logged and ignored, so the new rows are still saved on top of
                            // whatever remained. An empty array leaves the table empty.
                            try {
                                streamDatabase.database.delete("tbl_dns_xui", null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("xui_dns");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    // Each entry needs both "dns_title" and "dns_base". If one is
                                    // missing, rows saved before the failing entry stay in the
                                    // table.
                                    String dns_title = c.getString("dns_title");
                                    String dns_base = c.getString("dns_base");
                                    streamDatabase.saveDns("tbl_dns_xui", new DnsItem(dns_title, dns_base));
                                }
                            }
                        }

                        // json add stream dns
                        if (jsonObject.has("stream_dns")) {
                            try {
                                // This is the same rebuild as the XUI table, applied to
                                // "tbl_dns_stream", with the same rules for absent keys and a
                                // failed delete.
                                streamDatabase.database.delete("tbl_dns_stream", null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            JSONArray jsonArrayStream = jsonObject.getJSONArray("stream_dns");
                            if (jsonArrayStream.length() > 0) {
                                for (int i = 0; i < jsonArrayStream.length(); i++) {
                                    JSONObject c = jsonArrayStream.getJSONObject(i);
                                    String dns_title = c.getString("dns_title");
                                    String dns_base = c.getString("dns_base");
                                    streamDatabase.saveDns("tbl_dns_stream", new DnsItem(dns_title, dns_base));
                                }
                            }
                        }

                        // json add xui dns block
                        if (jsonObject.has("xui_dns_block")) {
                            // The static dnsBlockList is cleared first and then refilled, so each
                            // successful run replaces the entries of the previous one.
                            AdConfig.dnsBlockList.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("xui_dns_block");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    // Only "dns_base" is read, so every block entry carries an
                                    // empty title.
                                    String dns_base = c.getString("dns_base");
                                    DnsItem item = new DnsItem("", dns_base);
                                    AdConfig.dnsBlockList.add(item);
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Reached when CYNOBEX_APP is not an object, and also when any required
                        // key above is missing or a number fails to parse. In both cases the task
                        // returns "0". If CYNOBEX_APP is not an array either, this line throws
                        // into the outer catch, which also returns "0". Preferences already
                        // applied and DNS tables already cleared are not rolled back.
                        json = json.getJSONArray("CYNOBEX_APP").getJSONObject(0);
                        String success = json.getString("success");
                        String message = json.getString("MSG");
                        e.printStackTrace();
                        return "0";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
                // This is reached only when the inner try finished without an exception.
                return "1";
            default:
                try {
                    // Mode 1 posts the RequestParams from the constructor to the address from
                    // getPlayerApiUrl. Any network or parse failure returns "0".
                    String json = AppUtils.fetchResponse(settings.getPlayerApiUrl(), (RequestParams) extra);
                    JSONObject mainJson = new JSONObject(json);

                    if (mainJson.has("info")) {
                        JSONObject info = mainJson.getJSONObject("info");

                        // Every "info" field is optional. A missing key becomes an empty string,
                        // except rating, which becomes "0".
                        String imdbId = info.has("tmdb_id") ? info.getString("tmdb_id") : "";
                        String name = info.has("name") ? info.getString("name") : "";
                        String image = info.has("movie_image") ? info.getString("movie_image") : "";
                        String releaseDate = info.has("release_date") ? info.getString("release_date") : "";
                        String time = info.has("episode_run_time") ? info.getString("episode_run_time") : "";
                        String youtubeTrailer = info.has("youtube_trailer") ? info.getString("youtube_trailer") : "";
                        String director = info.has("director") ? info.getString("director") : "";
                        String cast = info.has("cast") ? info.getString("cast") : "";
                        String plot = info.has("plot") ? info.getString("plot") : "";
                        String genre = info.has("genre") ? info.getString("genre") : "";
                        String rating = info.has("rating") ? info.getString("rating") : "0";

                        // Seven of the values read above go into the holder, in the order tmdb id,
                        // name, image, trailer, cast, plot and rating. This matches the fallback
                        // holder built in onPostExecute.
                        ChannelHolder dataObj = new ChannelHolder(
                                imdbId,
                                name,
                                image,
                                youtubeTrailer,
                                cast,
                                plot,
                                rating);
                        //noinspection unchecked
                        ((ArrayList<ChannelHolder>) infoList).add(dataObj);
                    }

                    // Unlike "info", the three "movie_data" keys are required. A missing one
                    // returns "0" even when the info holder was already added.
                    if (mainJson.has("movie_data")) {
                        JSONObject movieData = mainJson.getJSONObject("movie_data");
                        String id = movieData.getString("stream_id");
                        String name = movieData.getString("name");
                        String type = movieData.getString("container_extension");
                        OpenActivityRunnable dataObj = new OpenActivityRunnable(id, name, type);
                        //noinspection unchecked
                        ((ArrayList<OpenActivityRunnable>) output).add(dataObj);
                    }

                    // A reply with neither key still returns "1". onPostExecute then falls back to
                    // the stream values already on the activity.
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
        }
    }

    @Override
    public final void onPostExecute(String s) {

        switch (mode) {
            case 0:
                // Kind 5 marks a launcher callback, and the target is cast to LauncherActivity.
                // Every other kind is treated as a main screen.
                switch (((TaggedCallback) output).kind) {
                    case 5:
                        LauncherActivity activity = (LauncherActivity) ((TaggedCallback) output).target;
                        // The splash progress is hidden whatever the outcome.
                        activity.splashProgress.setVisibility(View.GONE);
                        if (s.equals("1")) {
                            // On success, the next step is a DataLoadTask that receives the
                            // launcher as both arguments.
                            new DataLoadTask(activity, activity).execute(new String[0]);
                        } else {
                            // After a failed fetch, the launcher still goes on only when the
                            // stored "is_about" flag is true. The default false, and the false
                            // this task writes for an empty api key, both lead to the error
                            // dialog.
                            if (Boolean.TRUE.equals(activity.session.preferences.getBoolean("is_about", false))) {
                                new DataLoadTask(activity, activity).execute(new String[0]);
                            } else {
                                activity.showErrorDialog(activity.getString(R.string.err_server_error), activity.getString(R.string.err_server_not_connected));
                            }
                        }
                        break;
                    default:
                        MainActivity l = (MainActivity) ((TaggedCallback) output).target;
                        // On the main screen a failed fetch does nothing, so the about table and
                        // any preloaded ad stay as they were.
                        if (s.equals("1")) {

                            // The delete comes first, so the table holds at most the one row
                            // inserted below. Any exception stops the rest of the write, and it is
                            // only logged.
                            final SQLiteDatabase db = l.dataLoader.database;
                            try {
                                db.delete("about", null, null);

                                ContentValues values = new ContentValues();
                                // Booleans are stored as the strings "true" or "false", through
                                // String.valueOf.
                                values.put("ad_status", String.valueOf(AdConfig.adStatus));
                                values.put("ad_network", AdConfig.adNetwork);
                                // A network without a case here, such as zenvovel, inserts no id
                                // columns, so those columns take their defaults.
                                switch (AdConfig.adNetwork) {
                                    case "ironsource":
                                        values.put("pub_id", AdConfig.ironsourceAppKey);
                                        values.put("banner_id", "");
                                        values.put("inter_id", "");
                                        values.put("native_id", "");
                                        break;
                                    case "yandex":
                                        values.put("pub_id", "");
                                        values.put("banner_id", AdConfig.yandexBannerId);
                                        values.put("inter_id", AdConfig.yandexInterstitialId);
                                        values.put("native_id", AdConfig.yandexNativeId);
                                        break;
                                    case "meta":
                                        values.put("pub_id", "");
                                        values.put("banner_id", AdConfig.metaBannerId);
                                        values.put("inter_id", AdConfig.metaInterstitialId);
                                        values.put("native_id", AdConfig.metaNativeId);
                                        break;
                                    case "admob":
                                        values.put("pub_id", AdConfig.admobPublisherId);
                                        values.put("banner_id", AdConfig.admobBannerId);
                                        values.put("inter_id", AdConfig.admobInterstitialId);
                                        values.put("native_id", AdConfig.admobNativeId);
                                        break;
                                    case "unity":
                                        values.put("pub_id", AdConfig.unityGameId);
                                        values.put("banner_id", AdConfig.unityBannerId);
                                        values.put("inter_id", AdConfig.unityInterstitialId);
                                        values.put("native_id", "");
                                        break;
                                    case "applovin":
                                        values.put("pub_id", "");
                                        values.put("banner_id", AdConfig.applovinBannerId);
                                        values.put("inter_id", AdConfig.applovinInterstitialId);
                                        values.put("native_id", AdConfig.applovinNativeId);
                                        break;
                                    case "startapp":
                                        values.put("pub_id", AdConfig.startappAppId);
                                        values.put("banner_id", "");
                                        values.put("inter_id", "");
                                        values.put("native_id", "");
                                        break;
                                }
                                values.put("banner_home", String.valueOf(AdConfig.bannerHome));
                                values.put("banner_details", String.valueOf(AdConfig.bannerDetails));
                                values.put("banner_category", String.valueOf(AdConfig.bannerCategory));
                                values.put("banner_search", String.valueOf(AdConfig.bannerSearch));
                                values.put("interstitial", String.valueOf(AdConfig.interstitialPostList));
                                values.put("native_post", String.valueOf(AdConfig.nativePostList));
                                values.put("native_category", String.valueOf(AdConfig.nativeCategoryList));
                                db.insert("about", null, values);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An interstitial is preloaded only when ads are on and interstitials
                            // are enabled for the post list. "meta" and "ironsource" have no case
                            // here, so nothing is preloaded for them.
                            if (AdConfig.interstitialPostList && AdConfig.adStatus) {
                                switch (AdConfig.adNetwork) {
                                    case "yandex":
                                        InterstitialAdLoader yandexInterstitial;
                                        final AdRequestConfiguration yandexAdRequestConfiguration = new AdRequestConfiguration.Builder(AdConfig.yandexInterstitialId).build();
                                        yandexInterstitial = new InterstitialAdLoader(l);
                                        yandexInterstitial.setAdLoadListener(new MultiListener(28));
                                        yandexInterstitial.loadAd(yandexAdRequestConfiguration);
                                        break;
                                    case "admob":
                                        Context context = l.getApplicationContext();
                                        Bundle extras = new Bundle();
                                        // The "npa" extra set to "1" asks AdMob for
                                        // non-personalized ads. The load result goes to
                                        // InterstitialLoadCallback.
                                        extras.putString("npa", "1");
                                        AdRequest adRequest = new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                .build();
                                        InterstitialAd.load(context, AdConfig.admobInterstitialId, adRequest, new InterstitialLoadCallback());
                                        break;
                                    case "unity":
                                        UnityAds.load(AdConfig.unityInterstitialId, new UnityLoadListener());
                                        break;
                                    case "applovin":
                                        // The ad is kept in a static field of InterstitialLoader,
                                        // and each run replaces it with a new instance before
                                        // loading.
                                        InterstitialLoader.maxAd = new MaxInterstitialAd(AdConfig.applovinInterstitialId, l);
                                        InterstitialLoader.maxAd.loadAd();
                                        break;
                                    case "startapp":
                                        Context mContExt = l.getApplicationContext();
                                        // StartAppAd is built from the application context, not
                                        // the activity. It is also kept in a static field that
                                        // each run replaces.
                                        StartAppInterstitialLoader.startAppAd = new StartAppAd(mContExt);
                                        StartAppInterstitialLoader.startAppAd.loadAd();
                                        break;
                                    case "zenvovel":
                                        // Like the AppLovin ad, this one is stored in a static
                                        // field of InterstitialLoader and loaded at once.
                                        InterstitialLoader.fullscreenAd = new com.zenvovel.ads.interstitial.InterstitialAd(l, AdConfig.zenvovelInterstitialId);
                                        InterstitialLoader.fullscreenAd.loadAd();
                                        break;
                                }
                            }
                        }
                        break;
                }
                break;
            default: {
                // In mode 1, helper holds the callback and output holds the movie list, the
                // reverse of their roles in mode 0.
                TaggedCallback callback = (TaggedCallback) helper;
                ArrayList<ChannelHolder> infoList = (ArrayList<ChannelHolder>) this.infoList;
                ArrayList<OpenActivityRunnable> epsList = (ArrayList<OpenActivityRunnable>) this.output;
                DetailsMovieActivity activity = (DetailsMovieActivity) callback.target;

                if (s.equals("1")) {

                    // The dialog is dismissed here only on success. On failure it stays up through
                    // the retries and is dismissed only when they run out.
                    activity.downloadHelper.dismiss();

                    // Only element 0 of each list is read, and each list holds at most one element
                    // per run.
                    if (!infoList.isEmpty()) {
                        activity.movieLoader = infoList.get(0);
                    } else {
                        // Without "info", the screen falls back to the stream name, image and
                        // rating already on the activity, with "N/A" cast and plot. The tmdb id
                        // and trailer are empty, which later hides the trailer button and the cast
                        // section.
                        ChannelHolder channelHolder = new ChannelHolder(
                                "",
                                activity.streamName,
                                activity.streamImg,
                                "",
                                "N/A",
                                "N/A",
                                activity.streamRating);
                        activity.movieLoader = channelHolder;
                    }
                    // When "movie_data" was missing, movieExtra keeps whatever value it had before
                    // this run.
                    if (!epsList.isEmpty()) {
                        activity.movieExtra = epsList.get(0);
                    }

                    // Without movie data there is no file extension to build the path from, so the
                    // download row is hidden.
                    if (activity.movieExtra != null) {
                        // The download state is checked against a path derived from the stream
                        // file extension and the stream id.
                        String dirPath = AppUtils.formatPath(activity.movieExtra.containerExtension);
                        // Only an explicit false shows the downloading icon; any other answer
                        // shows the check icon.
                        if (Boolean.FALSE.equals(activity.watchHistory.isDownloaded(
                                activity.streamID, dirPath))) {
                            activity.downloadIcon.setImageResource(R.drawable.iv_downloading);
                        } else {
                            activity.downloadIcon.setImageResource(R.drawable.ic_check);
                        }
                    } else {
                        activity.findViewById(R.id.ll_download).setVisibility(View.GONE);
                    }

                    // This check runs after the movie check, so the row stays hidden when
                    // downloads are off, even if movie data was found.
                    if (!activity.favouriteManager.preferences.getBoolean("is_download", false)) {
                        activity.findViewById(R.id.ll_download).setVisibility(View.GONE);
                    }

                    // iv_bg and iv_poster both receive the same image, each with its own
                    // placeholder colour.
                    ImageView ivPoster = activity.findViewById(R.id.iv_bg);
                    ImageView ivBig = activity.findViewById(R.id.iv_poster);

                    // Picasso rejects an empty path, so the literal "null" is passed instead. That
                    // load cannot succeed, so the placeholder colour stays.
                    Picasso.get().load(activity.movieLoader.image.isEmpty() ? "null" : activity.movieLoader.image).
                            placeholder(R.color.ns_blue_bg).into(ivPoster);
                    Picasso.get().load(activity.movieLoader.image.isEmpty() ? "null" : activity.movieLoader.image).
                            placeholder(R.color.ns_blue_bg_sub).into(ivBig);

                    // Only an explicit true from hasMovie shows the filled heart.
                    if (Boolean.TRUE.equals(activity.watchHistory.hasMovie(
                            "fav_movie", activity.streamID))) {
                        activity.favIcon.setImageResource(R.drawable.ic_favorite);
                    } else {
                        activity.favIcon.setImageResource(R.drawable.ic_favorite_border);
                    }

                    ((TextView) activity.findViewById(R.id.tv_cast)).setText(activity.movieLoader.cast);
                    ((TextView) activity.findViewById(R.id.tv_plot)).setText(activity.movieLoader.plot);

                    // "3.7" gives 3 stars and "5.9" gives 5 (AppUtils.starCount). An empty or
                    // non-numeric rating gives "0", and all stars are drawn empty.
                    String rate = "0";
                    try {
                        String rating = activity.movieLoader.rating;
                        if (rating != null) {
                            rate = String.valueOf(AppUtils.starCount(rating));
                        }
                        // When any star view is null, the stars are left as they are. The
                        // surrounding try keeps a failing starCount from stopping the rest of the
                        // screen setup.
                        if (activity.starOne != null && activity.starTwo != null && activity.starThree != null && activity.starFour != null && activity.starFive != null) {
                            switch (rate) {
                                case "5":
                                    activity.starOne.setImageResource(R.drawable.ic_star);
                                    activity.starTwo.setImageResource(R.drawable.ic_star);
                                    activity.starThree.setImageResource(R.drawable.ic_star);
                                    activity.starFour.setImageResource(R.drawable.ic_star);
                                    activity.starFive.setImageResource(R.drawable.ic_star);
                                    break;
                                case "4":
                                    activity.starOne.setImageResource(R.drawable.ic_star);
                                    activity.starTwo.setImageResource(R.drawable.ic_star);
                                    activity.starThree.setImageResource(R.drawable.ic_star);
                                    activity.starFour.setImageResource(R.drawable.ic_star);
                                    activity.starFive.setImageResource(R.drawable.ic_star_border);
                                    break;
                                case "3":
                                    activity.starOne.setImageResource(R.drawable.ic_star);
                                    activity.starTwo.setImageResource(R.drawable.ic_star);
                                    activity.starThree.setImageResource(R.drawable.ic_star);
                                    activity.starFour.setImageResource(R.drawable.ic_star_border);
                                    activity.starFive.setImageResource(R.drawable.ic_star_border);
                                    break;
                                case "2":
                                    activity.starOne.setImageResource(R.drawable.ic_star);
                                    activity.starTwo.setImageResource(R.drawable.ic_star);
                                    activity.starThree.setImageResource(R.drawable.ic_star_border);
                                    activity.starFour.setImageResource(R.drawable.ic_star_border);
                                    activity.starFive.setImageResource(R.drawable.ic_star_border);
                                    break;
                                case "1":
                                    activity.starOne.setImageResource(R.drawable.ic_star);
                                    activity.starTwo.setImageResource(R.drawable.ic_star_border);
                                    activity.starThree.setImageResource(R.drawable.ic_star_border);
                                    activity.starFour.setImageResource(R.drawable.ic_star_border);
                                    activity.starFive.setImageResource(R.drawable.ic_star_border);
                                    break;
                                case "0":
                                default:
                                    activity.starOne.setImageResource(R.drawable.ic_star_border);
                                    activity.starTwo.setImageResource(R.drawable.ic_star_border);
                                    activity.starThree.setImageResource(R.drawable.ic_star_border);
                                    activity.starFour.setImageResource(R.drawable.ic_star_border);
                                    activity.starFive.setImageResource(R.drawable.ic_star_border);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The trailer row shows only when the trailer string is non-empty, which the
                    // fallback holder never is.
                    activity.findViewById(R.id.ll_play_trailer).setVisibility(
                            activity.movieLoader.trailer.isEmpty() ? View.GONE : View.VISIBLE);

                    // The cast list is fetched only when there is a tmdb id; otherwise its title,
                    // list and progress views are all hidden.
                    if (activity.movieLoader.tmdbId.isEmpty()) {
                        activity.findViewById(R.id.tv_top_cast).setVisibility(View.GONE);
                        activity.findViewById(R.id.rv_cast).setVisibility(View.GONE);
                        activity.findViewById(R.id.pb_cast).setVisibility(View.GONE);
                    } else {
                        String movieTmdbID = activity.movieLoader.tmdbId;
                        ArrayList mDataListCast = new ArrayList<>();
                        // A new empty list is handed to LoadDataTask along with the tmdb id for it
                        // to fill.
                        new LoadDataTask(activity, movieTmdbID, mDataListCast).execute(new String[0]);
                    }

                } else {
                    // A failed run retries through loadMovieInfo while retryCount is below 3,
                    // showing a toast such as "Server Error - 2/3".
                    if (activity.retryCount < 3) {
                        activity.retryCount++;
                        Toast.makeText(activity, "Server Error - " + activity.retryCount + "/3", Toast.LENGTH_SHORT).show();
                        activity.loadMovieInfo();
                    } else {
                        activity.downloadHelper.dismiss();
                        // After giving up, the count is set to 1, so a later cycle allows two more
                        // retries, shown as 2/3 and 3/3, before giving up again.
                        activity.retryCount = 1;
                        ToastUtils.showToast(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                    }
                }
                break;
            }
        }

        // This runs after both branches. AsyncTask's own onPostExecute does nothing, so calling it
        // last changes no behaviour.
        super.onPostExecute(s);
    }

}
