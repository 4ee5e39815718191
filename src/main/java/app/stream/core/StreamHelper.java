package app.stream.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

import config.AdConfig;
import network.RequestParams;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import security.Encryption;

/**
 * One class with several roles, each set up by its constructor:
 * <ul>
 * <li>{@code new StreamHelper(context)}: the session and settings kept in the "setting_streambox"
 * preferences (login, server, user agent, panel flags). The user name, password and profile name
 * are stored through {@link Encryption}.</li>
 * <li>{@code new StreamHelper(24)}: a multipart form builder whose body OkHttp sends.</li>
 * <li>{@code new StreamHelper(context, transferListener, httpFactory)}: the players' data-source
 * factory, DefaultDataSource over the given HTTP factory.</li>
 * <li>{@code new StreamHelper(kind, a, b, c)}: a holder of three values.</li>
 * </ul>
 */
public final class StreamHelper implements DataSource.Factory {

    public static final String PREFS_NAME = "setting_streambox";

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Encryption encryption;

    private MultipartBody.Builder form;
    private DataSource.Factory dataSourceFactory;

    /** Session and settings: primary is the context, secondary the preferences, tertiary their editor. */
    public StreamHelper(Context context) {
        this.kind = 0;
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.sharedPreferences = sp;
        this.preferences = sp;
        this.prefs = sp;
        this.editor = sp.edit();
        this.encryption = new Encryption(context);
        this.primary = context;
        this.secondary = sp;
        this.tertiary = this.editor;
    }

    /** Kind 24 is the multipart form builder. */
    public StreamHelper(int kind) {
        this.kind = kind;
        if (kind == 24) {
            this.form = new MultipartBody.Builder();
        }
    }

    public StreamHelper(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The players' data source: local files, assets and content URIs are read directly, network
     * URIs through httpFactory. A non-null listener (the bandwidth meter) observes the transfers.
     */
    public StreamHelper(Context context, TransferListener listener, DataSource.Factory httpFactory) {
        this.kind = 1;
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context, httpFactory);
        if (listener != null) {
            factory.setTransferListener(listener);
        }
        this.dataSourceFactory = factory;
        this.primary = context;
        this.secondary = listener;
        this.tertiary = httpFactory;
    }

    @Override
    public DataSource createDataSource() {
        return dataSourceFactory.createDataSource();
    }

    // ---- multipart form (kind 24) ----

    public StreamHelper setType(MediaType type) {
        form.setType(type);
        return this;
    }

    public StreamHelper setMultipartType(MediaType type) {
        return setType(type);
    }

    public StreamHelper addFormDataPart(String name, String value) {
        form.addFormDataPart(name, value);
        return this;
    }

    public StreamHelper addFormPart(String name, String value) {
        return addFormDataPart(name, value);
    }

    public MultipartBody build() {
        return form.build();
    }

    public RequestParams buildMultipartBody() {
        return new RequestParams(form.build());
    }

    // ---- session and settings ----

    public String getStringPref(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getLoginType() {
        return sharedPreferences.getString("login_type", AdConfig.defaultLoginType);
    }

    public void setLoginType(String type) {
        editor.putString("login_type", type);
        editor.apply();
    }

    /** Sets the login type after a single stream was added (AdConfig.modeSingleStream). */
    public void setMode(String type) {
        setLoginType(type);
    }

    public String getUsername() {
        return encryption.decrypt(sharedPreferences.getString("username", ""));
    }

    public String getUserName() {
        return getUsername();
    }

    public String getPassword() {
        return encryption.decrypt(sharedPreferences.getString("password", ""));
    }

    public String getAgentName() {
        return sharedPreferences.getString("agent_name", "");
    }

    public String getUserAgent() {
        return getAgentName();
    }

    /**
     * The stream base of the logged-in server, ending in "/": the saved server URL when it carries
     * a scheme, otherwise protocol://host:port/ from the server info of the login answer.
     */
    public String getServerUrl() {
        String url = sharedPreferences.getString("url_data", "");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String protocol = sharedPreferences.getString("server_protocol", "");
            boolean https = protocol.equals("https");
            String port = sharedPreferences.getString(https ? "https_port" : "port", "");
            url = (https ? "https" : "http") + "://" + url + (port.isEmpty() ? "" : ":" + port);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public String getServerBaseUrl() {
        return getServerUrl();
    }

    /** The Xtream-style API every catalogue request is posted to. */
    public String getPlayerApiUrl() {
        return getServerUrl() + "player_api.php";
    }

    /** Stores the account and server info of a successful provider login. */
    public void saveLoginInfo(String username, String password, String message, int auth, String status,
                              String expDate, String isTrial, String activeCons, String createdAt,
                              String maxConnections, boolean isXui, String version, int revision, String url,
                              String port, String httpsPort, String serverProtocol, String rtmpPort,
                              int timestampNow, String timeNow, String timezone) {
        editor.putString("username", encryption.encrypt(username));
        editor.putString("password", encryption.encrypt(password));
        editor.putString("message", message);
        editor.putInt("auth", auth);
        editor.putString("status", status);
        editor.putString("exp_date", expDate);
        editor.putString("is_trial", isTrial);
        editor.putString("active_cons", activeCons);
        editor.putString("created_at", createdAt);
        editor.putString("max_connections", maxConnections);
        editor.putBoolean("is_xui", isXui);
        editor.putString("version", version);
        editor.putInt("revision", revision);
        editor.putString("url_data", url);
        editor.putString("port", port);
        editor.putString("https_port", httpsPort);
        editor.putString("server_protocol", serverProtocol);
        editor.putString("rtmp_port", rtmpPort);
        editor.putInt("timestamp_now", timestampNow);
        editor.putString("time_now", timeNow);
        editor.putString("timezone", timezone);
        editor.apply();
    }

    /**
     * The account's format at sign-in, 0: no output format allowed, 1: ts (or another format), 2:
     * m3u8; stored as the live_format that the format screen and the live player read.
     */
    public void setStreamFormat(int format) {
        saveLiveFormat(format);
    }

    public void saveLiveFormat(int format) {
        editor.putInt("live_format", format);
        editor.apply();
    }

    public void setProfileName(String name) {
        editor.putString("any_name", encryption.encrypt(name));
        editor.apply();
    }

    /** The id of the saved account (table users) that is logged in. */
    public void setCurrentUser(String id) {
        editor.putString("current_user", id);
        editor.apply();
    }

    /** Marks a catalogue (date_tv, date_movies or date_series) as downloaded now. */
    public void saveTimestamp(String key) {
        editor.putString(key, String.valueOf(System.currentTimeMillis()));
        editor.apply();
    }

    /** The panel's feature flags (app_details). */
    public void saveFeatureFlags(Boolean rtl, Boolean maintenance, Boolean screenshot, Boolean apk, Boolean vpn,
                                 Boolean xuiDns, Boolean xuiRadio, Boolean streamDns, Boolean streamRadio) {
        editor.putBoolean("is_rtl", rtl);
        editor.putBoolean("is_maintenance", maintenance);
        editor.putBoolean("is_screenshot", screenshot);
        editor.putBoolean("is_apk", apk);
        editor.putBoolean("is_vpn", vpn);
        editor.putBoolean("is_xui_dns", xuiDns);
        editor.putBoolean("is_xui_radio", xuiRadio);
        editor.putBoolean("is_stream_dns", streamDns);
        editor.putBoolean("is_stream_radio", streamRadio);
        editor.apply();
    }

    /** Which sign-in choices SelectPlayerActivity offers (app_details is_select_*). */
    public void saveSelectFlags(Boolean xui, Boolean stream, Boolean playlist, Boolean deviceId, Boolean single) {
        editor.putBoolean("select_xui", xui);
        editor.putBoolean("select_stream", stream);
        editor.putBoolean("select_playlist", playlist);
        editor.putBoolean("select_device_id", deviceId);
        editor.putBoolean("select_single", single);
        editor.apply();
    }
}
