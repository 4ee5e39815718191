/*
 * Runs one provider login off the main thread. onPreExecute lets the callback show its progress,
 * doInBackground posts the form and copies the user_info and server_info values into the public
 * fields, and onPostExecute hands the status and every field to the callback on the main thread. A
 * task is started once with execute; its varargs are not read.
 */
package app.fetch;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import login.LoginCallback;
import network.RequestParams;
import utils.AppUtils;

/**
 * Logs in to an Xtream-style provider: posts the credentials form to {server}player_api.php and
 * reads the answer {"user_info":{...},"server_info":{...}}. The account counts as accepted
 * (status "1") when user_info.auth is 1.
 */
public class ApiTask extends AsyncTask<String, String, String> {

    public final LoginCallback callback;
    public final String url;
    public final RequestParams params;

    /**
     * These defaults are what the callback gets for any value not reached, for example when the
     * request fails before parsing.
     */
    public String username = "", password = "", message = "", accountStatus = "", expDate = "", isTrial = "",
            activeConnections = "", createdAt = "", maxConnections = "", allowedOutputFormats = "", version = "",
            serverUrl = "", port = "", httpsPort = "", serverProtocol = "", rtmpPort = "", timeNow = "", timezone = "";
    public int auth = 0, revision = 0, timestampNow = 0;
    public boolean xuiEnabled = false;

    /** url is the server (DNS) the account belongs to, e.g. "http://host:8080/". */
    public ApiTask(LoginCallback callback, String url, RequestParams params) {
        this.callback = callback;
        this.url = url;
        this.params = params;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            String base = url.endsWith("/") ? url : url + "/";
            JSONObject json = new JSONObject(AppUtils.postRequest(base + "player_api.php", params));
            // A missing user_info throws here and ends in the catch with "0"; server_info below is
            // optional and may be absent.
            JSONObject user = json.getJSONObject("user_info");
            username = user.optString("username");
            password = user.optString("password");
            message = user.optString("message");
            auth = user.optInt("auth");
            accountStatus = user.optString("status");
            expDate = user.optString("exp_date");
            isTrial = user.optString("is_trial");
            activeConnections = user.optString("active_cons");
            createdAt = user.optString("created_at");
            maxConnections = user.optString("max_connections");
            // The formats are joined with commas, e.g. ["m3u8","ts"] gives "m3u8,ts"; without the
            // array the value stays "", which SignInTaskCallback turns into stream format 0.
            JSONArray formats = user.optJSONArray("allowed_output_formats");
            if (formats != null) {
                StringBuilder list = new StringBuilder();
                for (int i = 0; i < formats.length(); i++) {
                    list.append(i == 0 ? "" : ",").append(formats.getString(i));
                }
                allowedOutputFormats = list.toString();
            }
            JSONObject server = json.optJSONObject("server_info");
            if (server != null) {
                xuiEnabled = server.optBoolean("xui");
                version = server.optString("version");
                revision = server.optInt("revision");
                serverUrl = server.optString("url");
                port = server.optString("port");
                httpsPort = server.optString("https_port");
                serverProtocol = server.optString("server_protocol");
                rtmpPort = server.optString("rtmp_port");
                timestampNow = server.optInt("timestamp_now");
                timeNow = server.optString("time_now");
                timezone = server.optString("timezone");
            }
            // Only auth 1 is accepted; a missing auth reads as 0 and gives "0".
            return auth == 1 ? "1" : "0";
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure (network, bad JSON, missing user_info) reports "0", while fields filled
            // before the failure keep their values.
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        // Called on the main thread, so the callback can dismiss dialogs and start screens
        // directly.
        callback.onLoginResult(status, username, password, message, auth, accountStatus, expDate, isTrial,
                activeConnections, createdAt, maxConnections, allowedOutputFormats, xuiEnabled, version, revision,
                serverUrl, port, httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, timezone);
        super.onPostExecute(status);
    }
}
