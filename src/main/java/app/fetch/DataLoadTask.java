/*
 * One AsyncTask subclass runs ten kinds of job, and each constructor fixes the kind in taskType.
 * The jobs are local searches over live channels, movies and series; an EPG fetch for the live
 * player; refreshing cached live, movie or series JSON into shared preferences; a panel message
 * check; a licence-key check at launch; and saving a download's poster image. The four Object
 * fields mean different things for each kind, so every branch casts them back to what its
 * constructor stored. onPreExecute prepares the UI, doInBackground returns the status "1" or "0",
 * and onPostExecute hands that status with the result or input field to the caller's callback.
 */
package app.fetch;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cynobex.streambox.activity.DownloadService;
import com.cynobex.streambox.activity.LauncherActivity;
import com.cynobex.streambox.activity.SearchActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;
import com.google.android.material.internal.DispatchHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import app.ads2.AdManager;
import app.ads2.StreamDatabase;

import dialog.LoadingDialog;

import app.flow.TaggedCallback;

import app.ui2.MultiTypeHelper;

import app.dispatch3.MultiHolder;
import app.dispatch3.MultiTypeHolder;

import model.DownloadItem;
import model.EpgListing;
import model.LiveChannel;
import model.MovieItem;
import model.SeriesItem;

import proto.ToastUtils;

import app.recent.MovieProgressRunnable;
import app.recent.RecentMoviesFragment;

import app.stream.core.StreamHelper;

import tracking.AnalyticsTracker;

import app.ui.LoadDataTask;
import app.ui.SearchResultsHandler;

import utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import mobilepro.CynoBex.R;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MultipartBody;
import network.RequestParams;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;



public final class DataLoadTask extends AsyncTask {
    /**
     * Callback or request data, by kind: SearchResultsHandler for 0 and 1, TaggedCallback for 2,
     * RequestParams for 3, an AdManager for 4 to 6, MultiTypeHelper for 7, LauncherActivity for 8,
     * and the temp file base name for 9.
     */
    public final Object helper;
    /**
     * Picks the branch in all three lifecycle methods. Kinds 0 to 8 have their own cases, and any
     * other value, as set by the image constructor (9), falls to the default image-download
     * branch.
     */
    public final int taskType;
    /**
     * Holds the search query for 0 to 2 and the UI callback for 3 to 6. It is not final because
     * kinds 7 and 8 overwrite it with the server's flag or message, and kind 9 with the saved file
     * path.
     */
    public Object input;
    /**
     * Output or credentials, by kind: an ArrayList filled in the background for 0 to 3, a
     * StreamHelper giving URL and login for 4 to 6, a status or message string for 7 and 8, and a
     * MultiHolder for 9.
     */
    public Object result;
    /**
     * Data source, by kind: MultiTypeHolder for 0 to 2 and 4 to 6, StreamHelper for 3,
     * RequestParams for 7, LauncherActivity for 8, DownloadItem for 9.
     */
    public final Object store;

    // ── doInBackground variants ─────────────────────────────────────────────

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Runs on a worker thread. Most branches catch their own exceptions and turn them into the
        // status "0", which onPostExecute then receives instead of a result.
        switch (this.taskType) {
            case 0:
                try {
                    // Matches are copied into a fresh list and at most the first 20 are appended
                    // to the result list made by the constructor. With 35 matches 20 are added;
                    // with 7, all 7.
                    ArrayList arrayList = new ArrayList(((MultiTypeHolder) this.store).searchLive((String) this.input));
                    int min = Math.min(20, arrayList.size());
                    for (int i = 0; i < min; i++) {
                        ((ArrayList) this.result).add((LiveChannel) arrayList.get(i));
                    }
                    // "1" only means the search ran. An empty result list with "1" is a search
                    // with no matches.
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            case 1:
                String str = (String) this.input;
                try {
                    ArrayList arrayList2 = new ArrayList(((MultiTypeHolder) this.store).searchMovies(str));
                    // The name filter runs after the cap of 20, so fewer than 20 items can come
                    // back even when there are more matches. Names and the query are lower-cased,
                    // as in searchMovies.
                    int min2 = Math.min(20, arrayList2.size());
                    for (int i2 = 0; i2 < min2; i2++) {
                        MovieItem movieItem = (MovieItem) arrayList2.get(i2);
                        if (movieItem.name.toLowerCase().contains(str.toLowerCase())) {
                            ((ArrayList) this.result).add(movieItem);
                        }
                    }
                    return "1";
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return "0";
                }
            case 2:
                try {
                    ArrayList arrayList3 = new ArrayList(((MultiTypeHolder) this.store).searchSeries((String) this.input));
                    // The order is reversed before the cap, so the 20 kept are the last 20 of
                    // searchSeries' order, newest first. With 30 matches this keeps original
                    // positions 29 down to 10.
                    Collections.reverse(arrayList3);
                    int min3 = Math.min(20, arrayList3.size());
                    for (int i3 = 0; i3 < min3; i3++) {
                        ((ArrayList) this.result).add((SeriesItem) arrayList3.get(i3));
                    }
                    return "1";
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return "0";
                }
            case 3:
                try {
                    // Posts the RequestParams held in helper to the player API URL from
                    // StreamHelper and expects a JSON object in reply.
                    JSONObject json = new JSONObject(AppUtils.postRequest(((StreamHelper) this.store).getPlayerApiUrl(), (RequestParams) this.helper));
                    // A reply without epg_listings leaves the list empty but still returns "1",
                    // and the EPG panel then stays hidden.
                    if (json.has("epg_listings")) {
                        JSONArray jsonArray = json.getJSONArray("epg_listings");
                        for (int i4 = 0; i4 < jsonArray.length(); i4++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i4);
                            // start and end are read and discarded, but getString throws when a
                            // key is absent, so an entry lacking either ends the whole task with
                            // "0".
                            jsonObj.getString("start");
                            jsonObj.getString("end");
                            ((ArrayList) this.result).add(new EpgListing(
                                    jsonObj.getString("title"),
                                    jsonObj.getString("start_timestamp"),
                                    jsonObj.getString("stop_timestamp")));
                        }
                    }
                    return "1";
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return "0";
                }
            case 4:
                MultiTypeHolder multiHolder = (MultiTypeHolder) this.store;
                StreamHelper streamHelper = (StreamHelper) this.result;
                try {
                    // Categories are fetched first, then streams, with the login from
                    // StreamHelper. Each reply is stored only if it is non-empty and parses as a
                    // JSON array with at least one element. A reply that is not an array throws,
                    // so the streams request is never sent and the task returns "0".
                    String s = AppUtils.postRequest(streamHelper.getPlayerApiUrl(),
                            AdManager.buildLoginRequest("get_live_categories", streamHelper.getUsername(), streamHelper.getPassword()));
                    if (!s.isEmpty() && new JSONArray(s).length() > 0) {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) multiHolder.secondary;
                        editor.putString("json_live_cat", s);
                        editor.apply();
                    }
                    String s2 = AppUtils.postRequest(streamHelper.getPlayerApiUrl(),
                            AdManager.buildLoginRequest("get_live_streams", streamHelper.getUsername(), streamHelper.getPassword()));
                    if (!s2.isEmpty() && new JSONArray(s2).length() > 0) {
                        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) multiHolder.secondary;
                        editor2.putString("json_live", s2);
                        editor2.apply();
                    }
                    // Returns "1" even when neither reply was stored. The keys then stay removed,
                    // as onPreExecute left them.
                    return "1";
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return "0";
                }
            case 5:
                MultiTypeHolder multiHolder2 = (MultiTypeHolder) this.store;
                StreamHelper streamHelper2 = (StreamHelper) this.result;
                try {
                    // Same two-step refresh as the live case, for VOD categories and streams under
                    // the movie keys.
                    String s3 = AppUtils.postRequest(streamHelper2.getPlayerApiUrl(),
                            AdManager.buildLoginRequest("get_vod_categories", streamHelper2.getUsername(), streamHelper2.getPassword()));
                    if (!s3.isEmpty() && new JSONArray(s3).length() > 0) {
                        SharedPreferences.Editor editor3 = (SharedPreferences.Editor) multiHolder2.secondary;
                        editor3.putString("json_movie_cat", s3);
                        editor3.apply();
                    }
                    String s4 = AppUtils.postRequest(streamHelper2.getPlayerApiUrl(),
                            AdManager.buildLoginRequest("get_vod_streams", streamHelper2.getUsername(), streamHelper2.getPassword()));
                    if (!s4.isEmpty() && new JSONArray(s4).length() > 0) {
                        SharedPreferences.Editor editor4 = (SharedPreferences.Editor) multiHolder2.secondary;
                        editor4.putString("json_movie", s4);
                        editor4.apply();
                    }
                    return "1";
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return "0";
                }
            case 6:
                MultiTypeHolder multiHolder3 = (MultiTypeHolder) this.store;
                StreamHelper streamHelper3 = (StreamHelper) this.result;
                try {
                    String s5 = AppUtils.postRequest(streamHelper3.getPlayerApiUrl(),
                            AdManager.buildLoginRequest("get_series_categories", streamHelper3.getUsername(), streamHelper3.getPassword()));
                    // Unlike the live and movie cases, the reply is parsed before any emptiness
                    // test, so an empty reply throws and the task returns "0" without requesting
                    // the series list.
                    if (new JSONArray(s5).length() != 0) {
                        SharedPreferences.Editor editor5 = (SharedPreferences.Editor) multiHolder3.secondary;
                        if (s5 != null) {
                            editor5.putString("json_series_cat", s5);
                            editor5.apply();
                        }
                    }
                    String s6 = AppUtils.postRequest(streamHelper3.getPlayerApiUrl(),
                            AdManager.buildLoginRequest("get_series", streamHelper3.getUsername(), streamHelper3.getPassword()));
                    if (new JSONArray(s6).length() != 0) {
                        SharedPreferences.Editor editor6 = (SharedPreferences.Editor) multiHolder3.secondary;
                        if (s6 != null) {
                            editor6.putString("json_series", s6);
                            editor6.apply();
                        }
                    }
                    return "1";
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return "0";
                }
            case 7:
                try {
                    // Posts the RequestParams in store to the panel endpoint and walks the array
                    // in the reply. Each element overwrites input with its success flag and result
                    // with its message, so with several elements only the last pair is used. An
                    // empty array keeps the constructor defaults "0" and "".
                    JSONArray jsonArray2 = new JSONObject(AppUtils.postRequest("https://panel.example/api.php", (RequestParams) this.store)).getJSONArray("CYNOBEX_APP");
                    for (int i5 = 0; i5 < jsonArray2.length(); i5++) {
                        JSONObject jsonObj2 = jsonArray2.getJSONObject(i5);
                        this.input = jsonObj2.getString("success");
                        this.result = jsonObj2.getString("MSG");
                    }
                    return "1";
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return "0";
                }
            case 8:
                // Checks the stored API key with the key server and saves the returned licence data
                LauncherActivity launcherActivity = (LauncherActivity) this.store;
                SharedPreferences sharedPref;
                SharedPreferences.Editor editor7;
                boolean firstCheck;
                try {
                    // The licence preferences file is named by a string resource. The first
                    // boolean key defaults to true when absent, so a fresh install takes the
                    // first-check branch below.
                    sharedPref = launcherActivity.getSharedPreferences(launcherActivity.getString(R.string.envato_market), 0);
                    editor7 = sharedPref.edit();
                    firstCheck = Boolean.TRUE.equals(sharedPref.getBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", true));
                } catch (Exception e9) {
                    return "0";
                }
                TimeUnit unit = TimeUnit.SECONDS;
                // A successful check writes that flag false, so later launches come here and
                // contact the server only when the stored keys differ.
                if (!firstCheck) {
                    boolean changed;
                    try {
                        SharedPreferences envatoPref = launcherActivity.getSharedPreferences(launcherActivity.getString(R.string.envato_market), 0);
                        String defaultKey = envatoPref.getString(launcherActivity.getString(R.string.default_api_key), "");
                        String setKey = envatoPref.getString(launcherActivity.getString(R.string.set_api_key), "");
                        // changed is false only when both keys are stored and equal. For example,
                        // default "k1" and set "k1" skip the request, while "k1" and an empty
                        // value force a new check.
                        if (!defaultKey.isEmpty() && !setKey.isEmpty()) {
                            changed = !defaultKey.equals(setKey);
                        } else {
                            changed = true;
                        }
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        changed = true;
                    }
                    try {
                        if (!Boolean.TRUE.equals(changed)) {
                            // result is set to "1" so onPostExecute moves on to the next screen
                            // without a network call.
                            this.result = "1";
                            return "1";
                        }
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                        Gson build = gsonBuilder.create();
                        JsonObject jsonObjLogin = (JsonObject) new Gson().toJsonTree(build);
                        jsonObjLogin.addProperty("api_request", "android_app");
                        jsonObjLogin.addProperty("key_request", sharedPref.getString(launcherActivity.getString(R.string.default_api_key), ""));
                        // Builds an OkHttp client with 5 s connect, 10 s write and 30 s read
                        // timeouts and no response cache. execute() blocks, which this background
                        // thread allows.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.connectTimeout(5L, unit);
                        builder.writeTimeout(10L, unit);
                        builder.readTimeout(30L, unit);
                        builder.cache(null);
                        OkHttpClient client = builder.build();
                        Request.Builder rb = new Request.Builder();
                        rb.url("https://license.example/android/v1/api.php");
                        StreamHelper sh = new StreamHelper(24);
                        sh.setType(MultipartBody.FORM);
                        // The JSON payload, holding the request type and the stored default key,
                        // is Base64-encoded with flag 0. That is Base64.DEFAULT, which wraps
                        // lines. It is sent as the form field "data" of a multipart POST.
                        byte[] bytesEncoded = Base64.encode(jsonObjLogin.toString().getBytes(), 0);
                        sh.addFormDataPart("data", new String(bytesEncoded));
                        rb.method("POST", sh.build());
                        Call call = client.newCall(rb.build());
                        ResponseBody body = call.execute().body();
                        String respBody = "";
                        if (body != null) respBody = body.string();
                        // A missing or empty body returns "0", which onPostExecute shows as a
                        // server connection error.
                        if (respBody.isEmpty()) {
                            return "0";
                        }
                        // Each element of API_NAME sets result and input to its success flag and
                        // message. Only elements with success "1" go on to the product checks. An
                        // empty array leaves result "0" and input "", which gives an unauthorized
                        // dialog with an empty message.
                        JSONArray apiNameArr = new JSONObject(respBody).getJSONArray("API_NAME");
                        for (int i6 = 0; i6 < apiNameArr.length(); i6++) {
                            JSONObject jsonObj3 = apiNameArr.getJSONObject(i6);
                            this.result = jsonObj3.getString("success");
                            this.input = jsonObj3.getString("MSG");
                            if (((String) this.result).equals("1")) {
                                String productId = jsonObj3.getString("PRODUCT_ID");
                                String applicationId = jsonObj3.getString("APPLICATION_ID");
                                String apiKey = jsonObj3.getString("API_ID");
                                jsonObj3.getString("API_KEY");
                                jsonObj3.getString("API_TYPE");
                                // Extended is true only for an exact "Extended License" match.
                                Boolean isExtended = jsonObj3.getString("LICENSE_TYPE").equals("Extended License");
                                // The product and application ids in the reply must equal the ones
                                // stored under the default keys, with "00000000" and "com.example"
                                // used when nothing is stored. A mismatch sets result "0" and puts
                                // a localized error in input for the unauthorized dialog.
                                String savedProductId = sharedPref.getString(launcherActivity.getString(R.string.default_product_id), "00000000");
                                String savedAppId = sharedPref.getString(launcherActivity.getString(R.string.default_application_id), "com.example");
                                if (!savedProductId.equals(productId)) {
                                    this.result = "0";
                                    this.input = launcherActivity.getString(R.string.message_error_product_id);
                                } else if (!savedAppId.equals(applicationId)) {
                                    this.result = "0";
                                    this.input = launcherActivity.getString(R.string.message_error_application_id);
                                } else {
                                    // On a match the first-check flag becomes false and seven more
                                    // flags become true. Product id, package name and API_ID are
                                    // saved under the set keys. The next launch compares
                                    // set_api_key with default_api_key, so it skips the request
                                    // only if API_ID equals the stored default key.
                                    editor7.putBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", false);
                                    editor7.putBoolean("YMTB43YPZ1OIUCVS06RY", true);
                                    editor7.putBoolean("EG3J9WGZ3GWP96XT07MT", true);
                                    editor7.putBoolean("8CX5RSIA755BWSKOJYA0", true);
                                    editor7.putBoolean("IJV8XQQFR8NVH6UBNREQ", true);
                                    editor7.putBoolean("BIMCQPWABGZFKE03H16A", true);
                                    editor7.putBoolean("38V10MG0G9QBA0I9HC3M", true);
                                    editor7.putBoolean("04XG1MDGSVU14EW3JZW8", true);
                                    editor7.putBoolean(launcherActivity.getString(R.string.is_extended), isExtended);
                                    editor7.putString(launcherActivity.getString(R.string.set_product_id), productId);
                                    editor7.putString(launcherActivity.getString(R.string.set_package_name), applicationId);
                                    editor7.putString(launcherActivity.getString(R.string.set_api_key), apiKey);
                                    editor7.apply();
                                }
                            }
                        }
                    } catch (Exception e10) {
                        // Any failure here gives "0": a timeout, a missing JSON key or an
                        // unparsable body.
                        return "0";
                    }
                } else {
                    // First-check branch: it sends the same request and applies the same
                    // validation, with no key comparison beforehand.
                    try {
                        GsonBuilder gsonBuilder2 = new GsonBuilder();
                        gsonBuilder2.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                        Gson build2 = gsonBuilder2.create();
                        JsonObject jsonObjLogin2 = (JsonObject) new Gson().toJsonTree(build2);
                        jsonObjLogin2.addProperty("api_request", "android_app");
                        jsonObjLogin2.addProperty("key_request", sharedPref.getString(launcherActivity.getString(R.string.default_api_key), ""));
                        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                        builder2.connectTimeout(5L, unit);
                        builder2.writeTimeout(10L, unit);
                        builder2.readTimeout(30L, unit);
                        builder2.cache(null);
                        OkHttpClient client2 = builder2.build();
                        Request.Builder rb2 = new Request.Builder();
                        rb2.url("https://license.example/android/v1/api.php");
                        StreamHelper sh2 = new StreamHelper(24);
                        sh2.setType(MultipartBody.FORM);
                        byte[] bytesEncoded2 = Base64.encode(jsonObjLogin2.toString().getBytes(), 0);
                        sh2.addFormDataPart("data", new String(bytesEncoded2));
                        rb2.method("POST", sh2.build());
                        Call call2 = client2.newCall(rb2.build());
                        ResponseBody body2 = call2.execute().body();
                        String respBody2 = "";
                        if (body2 != null) respBody2 = body2.string();
                        if (respBody2.isEmpty()) {
                            return "0";
                        }
                        JSONArray apiNameArr2 = new JSONObject(respBody2).getJSONArray("API_NAME");
                        for (int i7 = 0; i7 < apiNameArr2.length(); i7++) {
                            JSONObject jsonObj4 = apiNameArr2.getJSONObject(i7);
                            this.result = jsonObj4.getString("success");
                            this.input = jsonObj4.getString("MSG");
                            if (((String) this.result).equals("1")) {
                                String productId2 = jsonObj4.getString("PRODUCT_ID");
                                String applicationId2 = jsonObj4.getString("APPLICATION_ID");
                                String apiKey2 = jsonObj4.getString("API_ID");
                                jsonObj4.getString("API_KEY");
                                jsonObj4.getString("API_TYPE");
                                Boolean isExtended2 = jsonObj4.getString("LICENSE_TYPE").equals("Extended License");
                                String savedProductId2 = sharedPref.getString(launcherActivity.getString(R.string.default_product_id), "00000000");
                                String savedAppId2 = sharedPref.getString(launcherActivity.getString(R.string.default_application_id), "com.example");
                                if (!savedProductId2.equals(productId2)) {
                                    this.result = "0";
                                    this.input = launcherActivity.getString(R.string.message_error_product_id);
                                } else if (!savedAppId2.equals(applicationId2)) {
                                    this.result = "0";
                                    this.input = launcherActivity.getString(R.string.message_error_application_id);
                                } else {
                                    editor7.putBoolean("EDYMDWUL6M6PV6HTRLPPBQTUQ", false);
                                    editor7.putBoolean("YMTB43YPZ1OIUCVS06RY", true);
                                    editor7.putBoolean("EG3J9WGZ3GWP96XT07MT", true);
                                    editor7.putBoolean("8CX5RSIA755BWSKOJYA0", true);
                                    editor7.putBoolean("IJV8XQQFR8NVH6UBNREQ", true);
                                    editor7.putBoolean("BIMCQPWABGZFKE03H16A", true);
                                    editor7.putBoolean("38V10MG0G9QBA0I9HC3M", true);
                                    editor7.putBoolean("04XG1MDGSVU14EW3JZW8", true);
                                    editor7.putBoolean(launcherActivity.getString(R.string.is_extended), isExtended2);
                                    editor7.putString(launcherActivity.getString(R.string.set_product_id), productId2);
                                    editor7.putString(launcherActivity.getString(R.string.set_package_name), applicationId2);
                                    editor7.putString(launcherActivity.getString(R.string.set_api_key), apiKey2);
                                    editor7.apply();
                                }
                            }
                        }
                    } catch (Exception e11) {
                        return "0";
                    }
                }
                // "1" means the exchange finished. Whether the licence was accepted is in result
                // ("1" or "0"), and the message is in input.
                return "1";
            default:
                // Image download: result holds the MultiHolder whose second member is the
                // DownloadService, store holds the DownloadItem with the image URL, and helper
                // holds the file base name.
                MultiHolder multiHolder4 = (MultiHolder) this.result;
                String url = ((DownloadItem) this.store).url;
                String tempName = (String) this.helper;
                // "0" marks failure until the JPEG is fully written, and is replaced by the file's
                // absolute path only then.
                String filePath = "0";
                HttpURLConnection openConn = null;
                try {
                    String imageUrl = "null";
                    // A null or empty URL becomes the literal "null". new URL then throws
                    // MalformedURLException, which is an IOException, so the catch below ends with
                    // "0".
                    if (url != null && !url.equals("")) {
                        imageUrl = url;
                    }
                    Bitmap bitmap = null;
                    InputStream inputStream = null;
                    if (imageUrl.contains("https://")) {
                        HttpsURLConnection connection = (HttpsURLConnection) new URL(imageUrl).openConnection();
                        openConn = connection;
                        connection.setDoInput(true);
                        connection.connect();
                        inputStream = connection.getInputStream();
                    } else {
                        HttpURLConnection connection2 = (HttpURLConnection) new URL(imageUrl).openConnection();
                        openConn = connection2;
                        connection2.setDoInput(true);
                        connection2.connect();
                        inputStream = connection2.getInputStream();
                    }
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // decodeStream returns null for data that is not an image. Throwing sends that
                    // case to the catch, so no file is written.
                    if (bitmap == null) {
                        throw new IOException("Image could not be decoded");
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The image is always re-encoded as JPEG at quality 80, whatever its source
                    // format, and stored as <tempName>.jpg.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    Object service = multiHolder4.second;
                    // The path is built from the app's external files directory plus separator
                    // plus "/tempim/". File collapses the doubled slash, and mkdirs creates the
                    // directory on first use.
                    File file = new File(((DownloadService) service).getExternalFilesDir("").getAbsolutePath() + File.separator + "/tempim/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(file, tempName + ".jpg");
                    // createNewFile does nothing when the file exists, and FileOutputStream then
                    // truncates it, so reusing a tempName replaces the earlier image.
                    file2.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file2);
                    fos.write(byteArrayOutputStream.toByteArray());
                    fos.close();
                    filePath = file2.getAbsolutePath();
                } catch (IOException e10) {
                    // swallow
                } finally {
                    // The connection is closed in every outcome, including a caught decoding
                    // failure.
                    if (openConn != null) {
                        openConn.disconnect();
                    }
                }
                // input carries the path, or "0", to onPostExecute, which writes it into the
                // download row.
                this.input = filePath;
                return filePath.equals("0") ? "0" : "1";
        }
    }

    // ── onPostExecute variants ──────────────────────────────────────────────

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        // Runs on the UI thread with the status string returned by doInBackground.
        switch (this.taskType) {
            case 0:
                ((SearchResultsHandler) this.helper).onResults(str, (ArrayList) this.result);
                super.onPostExecute(str);
                break;
            case 1:
                ((SearchResultsHandler) this.helper).onResults(str, (ArrayList) this.result);
                super.onPostExecute(str);
                break;
            case 2:
                ((TaggedCallback) this.helper).showMoviesResponse(str, (ArrayList) this.result);
                super.onPostExecute(str);
                break;
            case 3:
                // Shows only the first listing. Its title is Base64-decoded and start and stop go
                // through AppUtils.formatTime. Nothing is shown when the activity is finishing or
                // the list is empty, so the panel stays hidden as onPreExecute left it.
                TaggedCallback callback = (TaggedCallback) this.input;
                ArrayList epgList = (ArrayList) this.result;
                PlayerLiveActivity playerActivity = (PlayerLiveActivity) callback.target;
                if (!playerActivity.isFinishing() && !epgList.isEmpty()) {
                    playerActivity.epgTitle.setText(new String(Base64.decode(((EpgListing) epgList.get(0)).title, 0)));
                    playerActivity.epgTime.setText(AppUtils.formatTime(((EpgListing) epgList.get(0)).start) + " - " + AppUtils.formatTime(((EpgListing) epgList.get(0)).stop));
                    playerActivity.epgLayout.setVisibility(View.VISIBLE);
                }
                super.onPostExecute(str);
                break;
            case 4:
            // The live and series refreshes share one path that passes the status to
            // DispatchHolder.onDateSelected.
            case 6:
                ((DispatchHolder) this.input).onDateSelected(str);
                super.onPostExecute(str);
                break;
            case 5:
                MultiTypeHelper multiHelper = (MultiTypeHelper) this.input;
                // The UI is touched only while the fragment is attached, since getActivity() is
                // null after detach. On success it posts MovieProgressRunnable in mode 1 after 10
                // ms, records the "date_movies" timestamp, starts LoadDataTask to reload lists and
                // shows a toast.
                RecentMoviesFragment fragment = (RecentMoviesFragment) multiHelper.delegate;
                if (fragment.getActivity() != null) {
                    fragment.loadingDialog.dismiss();
                    if (str.equals("1")) {
                        fragment.handler.postDelayed(new MovieProgressRunnable(multiHelper, 1), 10L);
                        StreamHelper prefs = fragment.prefs;
                        prefs.saveTimestamp("date_movies");
                        new LoadDataTask(fragment).execute(new String[0]);
                        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                    }
                }
                super.onPostExecute(str);
                break;
            case 7:
                MultiTypeHelper multiHelper2 = (MultiTypeHelper) this.helper;
                // The panel message appears only when the request succeeded and the flag is "1". A
                // failed request shows the generic server error instead. onCheckFinished runs in
                // every outcome.
                String flag = (String) this.input;
                String msg = (String) this.result;
                AnalyticsTracker tracker = (AnalyticsTracker) multiHelper2.delegate;
                Activity activity = tracker.activity;
                if (str.equals("1")) {
                    if (flag.equals("1")) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                tracker.onCheckFinished();
                super.onPostExecute(str);
                break;
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) this.helper;
                // Three outcomes: status "0" gives a server error dialog; status "1" with result
                // other than "0" continues to the next screen; otherwise the unauthorized dialog
                // shows the message from input. Each hides the splash progress.
                if (!str.equals("1")) {
                    launcherActivity.splashProgress.setVisibility(View.GONE);
                    launcherActivity.showErrorDialog(
                            launcherActivity.getString(R.string.err_server_error),
                            launcherActivity.getString(R.string.err_server_not_connected));
                } else if (!((String) this.result).equals("0")) {
                    launcherActivity.splashProgress.setVisibility(View.GONE);
                    launcherActivity.routeToNextScreen();
                } else {
                    String errorMsg = (String) this.input;
                    launcherActivity.splashProgress.setVisibility(View.GONE);
                    launcherActivity.showErrorDialog(
                            launcherActivity.getString(R.string.err_unauthorized_access), errorMsg);
                }
                super.onPostExecute(str);
                break;
            default:
                super.onPostExecute(str);
                // A failed download stores the literal "null" as the icon path, so a row is still
                // written.
                if (!str.equals("1")) {
                    this.input = "null";
                }
                DownloadItem downloadItem = (DownloadItem) this.store;
                downloadItem.url = (String) this.input;
                downloadItem.tempName = (String) this.helper;
                // Writes the download row through the StreamDatabase in the holder's primary
                // member. Icon path and video URL pass through its codec's decryptString first,
                // and apostrophes in the name become %27. Any exception is printed and no row is
                // inserted.
                StreamDatabase db = (StreamDatabase) ((MultiHolder) this.result).primary;
                MultiTypeHelper codec = db.codec;
                try {
                    String name = downloadItem.name.replace("'", "%27");
                    String decryptedUrl = codec.decryptString(downloadItem.url);
                    String decryptedVideo = codec.decryptString(downloadItem.videoUrl);
                    ContentValues cv = new ContentValues();
                    cv.put("stream_id", downloadItem.streamId);
                    cv.put("name", name);
                    cv.put("stream_icon", decryptedUrl);
                    cv.put("video_url", decryptedVideo);
                    cv.put("container", downloadItem.container);
                    cv.put("temp_name", downloadItem.tempName);
                    db.database.insert("download_movie", null, cv);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
    }

    // ── onPreExecute variants ───────────────────────────────────────────────

    @Override
    public void onPreExecute() {
        // Runs on the UI thread before doInBackground starts.
        switch (this.taskType) {
            case 0:
                ((SearchResultsHandler) this.helper).showLoading();
                super.onPreExecute();
                break;
            case 1:
                ((SearchResultsHandler) this.helper).showLoading();
                super.onPreExecute();
                break;
            case 2:
                ((TaggedCallback) this.helper).onStart();
                super.onPreExecute();
                break;
            case 3:
                // Clears and hides the EPG panel, so a previous channel's listing is not shown
                // while the new fetch runs.
                PlayerLiveActivity liveActivity = (PlayerLiveActivity) ((TaggedCallback) this.input).target;
                liveActivity.epgLayout.setVisibility(View.GONE);
                liveActivity.epgTitle.setText("");
                liveActivity.epgTime.setText("");
                super.onPreExecute();
                break;
            case 4:
                // Putting null removes both live keys. Stale JSON is not read during the refresh,
                // and the keys stay absent if the refresh stores nothing.
                SharedPreferences.Editor livEditor = (SharedPreferences.Editor) ((MultiTypeHolder) this.store).secondary;
                livEditor.putString("json_live", null);
                livEditor.putString("json_live_cat", null);
                livEditor.apply();
                ((DispatchHolder) this.input).showProgress();
                super.onPreExecute();
                break;
            case 5:
                SharedPreferences.Editor movieEditor = (SharedPreferences.Editor) ((MultiTypeHolder) this.store).secondary;
                movieEditor.putString("json_movie", null);
                movieEditor.putString("json_movie_cat", null);
                movieEditor.apply();
                // Shows the loading dialog, resets the download bar to 0 and posts
                // MovieProgressRunnable in mode 0 after 20 ms.
                MultiTypeHelper multiHelper = (MultiTypeHelper) this.input;
                RecentMoviesFragment fragment = (RecentMoviesFragment) multiHelper.delegate;
                fragment.loadingDialog.show();
                fragment.downloadBar.setVisibility(View.VISIBLE);
                fragment.progress = 0;
                fragment.downloadBar.setProgress(0);
                fragment.handler.postDelayed(new MovieProgressRunnable(multiHelper, 0), 20L);
                super.onPreExecute();
                break;
            case 6:
                SharedPreferences.Editor seriesEditor = (SharedPreferences.Editor) ((MultiTypeHolder) this.store).secondary;
                seriesEditor.putString("json_series", null);
                seriesEditor.putString("json_series_cat", null);
                seriesEditor.apply();
                ((DispatchHolder) this.input).showProgress();
                super.onPreExecute();
                break;
            case 7:
                ((AnalyticsTracker) ((MultiTypeHelper) this.helper).delegate).dialog.show();
                super.onPreExecute();
                break;
            case 8:
                ((LauncherActivity) this.helper).splashProgress.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            // The image download changes no UI before it starts.
            default:
                super.onPreExecute();
                break;
        }
    }

    // ── Constructors ────────────────────────────────────────────────────────

    public DataLoadTask(SearchActivity activity, String query, SearchResultsHandler listener) {
        // Kind 1, movie search: result starts as an empty list that doInBackground appends to.
        this.taskType = 1;
        this.result = new ArrayList();
        this.helper = listener;
        this.input = query;
        this.store = new MultiTypeHolder(activity, 18);
    }

    /**
     * The unused byte only selects this overload, which makes kind 0, the live channel search.
     */
    public DataLoadTask(SearchActivity activity, String query, SearchResultsHandler listener, byte b) {
        this.taskType = 0;
        this.result = new ArrayList();
        this.helper = listener;
        this.input = query;
        this.store = new MultiTypeHolder(activity, 18);
    }

    /**
     * Kind 7, panel check: input starts as "0", so without reply elements no message toast
     * appears.
     */
    public DataLoadTask(MultiTypeHelper helper, RequestParams params) {
        this.taskType = 7;
        this.input = "0";
        this.result = "";
        this.helper = helper;
        this.store = params;
    }

    /**
     * Kind 8, licence check: store is used for preferences in the background and helper for the
     * splash UI. result starts as "0".
     */
    public DataLoadTask(LauncherActivity launcher, LauncherActivity helper) {
        this.taskType = 8;
        this.input = "";
        this.result = "0";
        this.helper = helper;
        this.store = launcher;
    }

    /**
     * Kind 2, series search, reporting through a TaggedCallback.
     */
    public DataLoadTask(SearchActivity activity, String query, TaggedCallback listener) {
        this.taskType = 2;
        this.result = new ArrayList();
        this.helper = listener;
        this.input = query;
        this.store = new MultiTypeHolder(activity, 18);
    }

    /**
     * Kind 5, movie cache refresh: result gets the StreamHelper whose login and URL the requests
     * use.
     */
    public DataLoadTask(Context context, MultiTypeHelper helper) {
        this.taskType = 5;
        this.input = helper;
        this.result = new StreamHelper(context);
        this.helper = new AdManager(context);
        this.store = new MultiTypeHolder(context, 18);
    }

    /**
     * Kind 4, live cache refresh, reporting through DispatchHolder.
     */
    public DataLoadTask(FragmentActivity activity, DispatchHolder listener) {
        this.taskType = 4;
        this.input = listener;
        this.result = new StreamHelper(activity);
        this.helper = new AdManager(activity);
        this.store = new MultiTypeHolder(activity, 18);
    }

    /**
     * The byte marker selects kind 6, the series cache refresh.
     */
    public DataLoadTask(FragmentActivity activity, DispatchHolder listener, byte b) {
        this.taskType = 6;
        this.input = listener;
        this.result = new StreamHelper(activity);
        this.helper = new AdManager(activity);
        this.store = new MultiTypeHolder(activity, 18);
    }

    /**
     * Kind 3, EPG fetch: the params become the POST body and store gets the StreamHelper for the
     * URL.
     */
    public DataLoadTask(PlayerLiveActivity activity, TaggedCallback listener, RequestParams params) {
        this.taskType = 3;
        this.result = new ArrayList();
        this.input = listener;
        this.helper = params;
        this.store = new StreamHelper(activity);
    }

    /**
     * Kind 9, image download: input is set only by doInBackground, to the saved path or "0".
     */
    public DataLoadTask(MultiHolder multiHolder, DownloadItem downloadItem, String tempName) {
        this.taskType = 9;
        this.result = multiHolder;
        this.store = downloadItem;
        this.helper = tempName;
    }
}
