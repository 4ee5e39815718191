package utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.fetch.LoginCheckTask;
import app.util.DispatchHandler;
import com.cynobex.streambox.activity.LauncherActivity;
import mobilepro.CynoBex.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's helpers: network check and HTTP calls, window set-up of the screens (right-to-left
 * layout and screenshot blocking as the panel sets them, full screen for the players), screen
 * size checks and text formatting.
 */
public final class AppUtils {

    /** The playlist types the M3U file picker offers. */
    public static final String[] mimeTypes = {"audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl",
            "application/vnd.apple.mpegurl", "application/octet-stream"};

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private AppUtils() {
    }

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** POSTs the form body to url and returns the response text, or "" when the call fails. */
    public static String postRequest(String url, RequestBody body) {
        Request request = new Request.Builder().url(url).post(body).build();
        return call(request);
    }

    public static String fetchResponse(String url, RequestBody body) {
        return postRequest(url, body);
    }

    /** The cast of a movie from TMDB: {"cast":[{"id","name","profile_path"}, ...]}. */
    public static String getJson(String tmdbId, String apiKey) {
        Request request = new Request.Builder()
                .url("https://api.themoviedb.org/3/movie/" + tmdbId + "/credits?api_key=" + apiKey)
                .build();
        return call(request);
    }

    private static String call(Request request) {
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // ---- window set-up ----

    private static boolean setting(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /** Right-to-left layout when the panel turned it on (is_rtl). */
    private static void rtl(Activity activity) {
        if (setting(activity, "is_rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /** Blocks screenshots and screen recording when the panel asks for it (is_screenshot). */
    private static void secure(Activity activity) {
        if (setting(activity, "is_screenshot")) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private static void adjustInput(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** Full screen without status bar; the screen stays on while a player shows. */
    private static void playerWindow(Activity activity) {
        applyFullScreenFlags(activity.getWindow());
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private static void hideNavigation(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE);
    }

    public static void applyFullScreenFlags(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE);
    }

    public static void setupDialogWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void applyWindowSettings(Activity activity) {
        rtl(activity);
    }

    public static void applyDisplaySettings(Activity activity) {
        secure(activity);
    }

    public static void applyInputSettings(Activity activity) {
        adjustInput(activity);
    }

    public static void prepareActivity(Activity activity) {
        rtl(activity);
    }

    public static void prepareWindow(Activity activity) {
        secure(activity);
    }

    public static void prepareLayout(Activity activity) {
        rtl(activity);
    }

    public static void prepareSignInWindow(Activity activity) {
        adjustInput(activity);
    }

    public static void configureSplashWindow(Activity activity) {
        rtl(activity);
    }

    public static void configureSplashScreen(Activity activity) {
        secure(activity);
    }

    public static void configureMainWindow(Activity activity) {
        rtl(activity);
    }

    public static void configureMainScreen(Activity activity) {
        secure(activity);
    }

    public static void applyTheme(Activity activity) {
        rtl(activity);
        secure(activity);
    }

    /** Lets the content draw behind a transparent status bar. */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void configureWindow(Activity activity) {
        rtl(activity);
    }

    public static void configureScreen(Activity activity) {
        secure(activity);
    }

    public static void configureSystemBars(Activity activity) {
        playerWindow(activity);
    }

    public static void configureDisplay(Activity activity) {
        hideNavigation(activity);
    }

    public static void setupWindow(Activity activity) {
        rtl(activity);
    }

    public static void setupDisplay(Activity activity) {
        secure(activity);
    }

    public static void setupSystemBars(Activity activity) {
        playerWindow(activity);
    }

    public static void setupNavigationBar(Activity activity) {
        hideNavigation(activity);
    }

    public static void setupPlayerWindow(Activity activity) {
        playerWindow(activity);
    }

    public static void setupPlayerDisplay(Activity activity) {
        hideNavigation(activity);
    }

    public static void setupYouTubeWindow(Activity activity) {
        playerWindow(activity);
        hideNavigation(activity);
    }

    /**
     * Follows the player controller: the system bars come back while the controller shows and
     * are hidden again with it.
     */
    public static void updateControls(Activity activity, View playerView, boolean visible) {
        playerView.setSystemUiVisibility(visible ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : IMMERSIVE);
    }

    public static void syncControllerVisibility(Activity activity, View playerView, boolean visible) {
        updateControls(activity, playerView, visible);
    }

    /** Names the resize mode just chosen ("Fit", "Zoom", ...). */
    public static void showResizeModeLabel(View playerView, String label) {
        Toast.makeText(playerView.getContext(), label, Toast.LENGTH_SHORT).show();
    }

    /**
     * The players' network step, run once their shared cookie manager is back in place (the three
     * players call it under these three names): HTTP redirects are followed, so stream URLs that
     * the provider redirects keep playing.
     */
    public static void initialize() {
        java.net.HttpURLConnection.setFollowRedirects(true);
    }

    public static void prepare() {
        initialize();
    }

    public static void startNetworkCallback() {
        initialize();
    }

    /** The players' battery icon for a battery broadcast (-1 for a missing extra). */
    public static int getBatteryIcon(int status, int level, int scale) {
        if (status == android.os.BatteryManager.BATTERY_STATUS_CHARGING) {
            return mobilepro.CynoBex.R.drawable.ic_battery_charging;
        }
        int percent = scale > 0 && level >= 0 ? level * 100 / scale : 50;
        if (percent >= 90) {
            return mobilepro.CynoBex.R.drawable.ic_battery_full;
        }
        return percent >= 30 ? mobilepro.CynoBex.R.drawable.ic_battery_half : mobilepro.CynoBex.R.drawable.ic_battery_low;
    }

    // ---- screen ----

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isTvBox(Context context) {
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The width in pixels of one of columns equal columns across the screen. */
    public static int getColumnWidth(int columns, Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / columns;
    }

    // ---- files and text ----

    /** The display name of a picked document, or the last segment of its path. */
    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /** A file extension with its dot: "mkv" and ".mkv" both give ".mkv". */
    public static String formatExtension(String extension) {
        return extension.startsWith(".") ? extension : "." + extension;
    }

    /** The extension of a file name, path or URL, with its dot; a bare extension is taken as is. */
    public static String formatPath(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return formatExtension(dot >= 0 ? name.substring(dot + 1) : name);
    }

    /** An input error in white, readable on the app's dark fields. */
    public static CharSequence formatError(String message) {
        SpannableString text = new SpannableString(message);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** An EPG time, given in seconds since the epoch, as local "HH:mm". */
    public static String formatTime(String timestamp) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(timestamp) * 1000L));
    }

    /**
     * The stars a rating gives on the details screens: a numeric rating rounded down and kept
     * between 0 and 5 ("3.7" gives 3, "7.1" gives 5); anything else gives 0.
     */
    public static int starCount(String rating) {
        try {
            return (int) Math.max(0, Math.min(5, Math.floor(Double.parseDouble(rating.trim()))));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An episode length for display: "00:42:10" gives "42:10", "01:02:03" stays, and a number of
     * seconds such as "2530" gives "42:10".
     */
    public static String formatDuration(String duration) {
        if (!duration.contains(":")) {
            long seconds = Long.parseLong(duration.trim());
            duration = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return duration.startsWith("00:") ? duration.substring(3) : duration;
    }

    /** Offline at start with auto-login on: the no-internet dialog, which offers Retry. */
    public static void handleNoNetwork(LauncherActivity activity) {
        activity.showErrorDialog(activity.getString(R.string.err_internet_not_connected),
                activity.getString(R.string.err_connect_net_try));
    }

    /** Logs in again with the saved account; the result opens the main screen or the sign-in choice. */
    public static void startAutoLogin(Activity activity) {
        new LoginCheckTask(activity, new DispatchHandler(activity, 6)).execute();
    }
}
