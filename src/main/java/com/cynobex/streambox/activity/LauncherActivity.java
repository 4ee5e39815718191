/*
 * Splash screen that colours its background from the saved theme page and then takes one of three
 * startup paths. With a network it runs ConfigFetchTask. Offline, it runs DataLoadTask if the
 * "is_about" flag was stored earlier; otherwise it shows a blocking error dialog.
 * routeToNextScreen reads flags from the session's SharedPreferences and AdConfig. It opens a
 * notice screen if one applies, else a screen chosen by login type. Each route ends with finish(),
 * so the splash is not left on the back stack.
 */
package com.cynobex.streambox.activity;

import app.fetch.ConfigFetchTask;
import app.fetch.DataLoadTask;
import app.fetch.LoginCheckTask;
import app.flow.TaggedCallback;
import app.stream.core.StreamHelper;
import app.ui.LauncherDialogListener;
import app.util.DispatchHandler;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.session.legacy.d_2;
import androidx.nemosofts.theme.ThemeEngine;

import config.AdConfig;

import androidx.core.content.ContextCompat;

import utils.AppUtils;

import mobilepro.CynoBex.R;

public class LauncherActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Created at the start of onCreate; every preference flag read here (is_about, is_maintenance,
     * is_vpn, first_open, autologin) comes through its sharedPreferences, and writes go through
     * its editor.
     */
    public StreamHelper session;
    public ProgressBar splashProgress;
    public Application appInstance;

    /**
     * Cannot be cancelled, so the user must pick a button. Exit is always offered, and the title
     * string decides whether retry is added.
     */
    public final void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogTheme);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);

        // Only the "no internet" error offers a retry button
        if (title.equals(getString(R.string.err_internet_not_connected))) {
            builder.setNegativeButton(getString(R.string.retry), new LauncherDialogListener(this, 0));
        }
        builder.setPositiveButton(getString(R.string.exit), new LauncherDialogListener(this, 1));
        builder.create().show();
    }

    public final void routeToNextScreen() {
        // Stores "is_about" the first time routing runs. onCreate checks it when offline: a first
        // launch with no network shows the error dialog, but once this flag is stored an offline
        // launch goes to DataLoadTask instead.
        if (Boolean.FALSE.equals(session.sharedPreferences.getBoolean("is_about", false))) {
            SharedPreferences.Editor editor = session.editor;
            editor.putBoolean("is_about", true);
            editor.apply();
        }

        // The panel's blocking notices come first: DialogActivity shows the one named by "from".
        String notice = null;
        // The if/else order sets the priority and at most one notice is shown. For example, with
        // maintenance on and newVersion 5 against appVersion 4, the result is "maintenance", not
        // "upgrade".
        if (session.sharedPreferences.getBoolean("is_maintenance", false)) {
            notice = "maintenance";
        } else if (AdConfig.updateStatus && AdConfig.newVersion > AdConfig.appVersion) {
            notice = "upgrade";
        } else if (session.sharedPreferences.getBoolean("is_vpn", false) && isVpnActive()) {
            notice = "vpn";
        } else if (Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            notice = "developer";
        }

        if (notice != null) {
            Intent intent = new Intent(this, DialogActivity.class);
            intent.putExtra("from", notice);
            startActivity(intent);
            finish();
        } else if (session.getLoginType().equals(AdConfig.LOGIN_TYPE_SINGLE_STREAM)) {
            Intent intent = new Intent(this, SingleStreamActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (session.getLoginType().equals(AdConfig.LOGIN_TYPE_PLAYLIST)) {
            Intent intent = new Intent(this, PlaylistActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (session.getLoginType().equals(AdConfig.LOGIN_TYPE_ACCOUNT) || session.getLoginType().equals(AdConfig.LOGIN_TYPE_ACCOUNT_ALT)) {
            // A missing "first_open" counts as true, so a fresh install always goes to player
            // selection. Later opens skip it only when autologin is on; then the login is
            // rechecked online, or the no-network handler runs.
            if (Boolean.TRUE.equals(session.sharedPreferences.getBoolean("first_open", true))) {
                openPlayerSelection();
            } else {
                if (Boolean.FALSE.equals(session.sharedPreferences.getBoolean("autologin", false))) {
                    openPlayerSelection();
                } else if (AppUtils.isNetworkAvailable(this)) {
                    new LoginCheckTask(this, new DispatchHandler(this, 6))
                            .execute();
                } else {
                    AppUtils.handleNoNetwork(this);
                }
            }
        } else {
            // Any login type that matches none of the constants falls back to player selection.
            openPlayerSelection();
        }
    }

    /**
     * True only when the active network is a VPN. With no active network at all,
     * getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isVpnActive() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_VPN;
    }

    public final void openPlayerSelection() {
        Intent intent = new Intent(this, SelectPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AppUtils.configureSplashWindow(this);
        AppUtils.configureSplashScreen(this);
        session = new StreamHelper(this);

        View rlSplash        = findViewById(R.id.rl_splash);
        TextView  tvAppName  = findViewById(R.id.tv_app_name);

        int bgColor;
        // Theme pages 1 to 3 pick dark, grey or blue. Any other value, or an exception from
        // ThemeEngine, falls back to the classic background.
        try {
            int theme = new ThemeEngine(this).getThemePage();
            switch (theme) {
                case 1:
                    bgColor       = ContextCompat.getColor(this, R.color.ns_dark_bg);
                    break;
                case 2:
                    bgColor       = ContextCompat.getColor(this, R.color.ns_grey_bg);
                    break;
                case 3:
                    bgColor       = ContextCompat.getColor(this, R.color.ns_blue_bg);
                    break;
                default:
                    bgColor       = ContextCompat.getColor(this, R.color.ns_classic_bg);
                    break;
            }
        } catch (Exception e) {
            bgColor       = ContextCompat.getColor(this, R.color.ns_classic_bg);
        }
        rlSplash.setBackgroundColor(bgColor);
        tvAppName.setTextColor(d_2.n(this));

        splashProgress = findViewById(R.id.pb_splash);

        // Each branch starts the next step itself, because nothing after this block runs.
        if (AppUtils.isNetworkAvailable(this)) {
            new ConfigFetchTask(this, new TaggedCallback(this, 5))
                    .execute();
        } else {
            if (Boolean.TRUE.equals(session.sharedPreferences.getBoolean("is_about", false))) {
                new DataLoadTask(this, this).execute();
            } else {
                showErrorDialog(
                        getString(R.string.err_internet_not_connected),
                        getString(R.string.err_connect_net_try)
                );
            }
        }
    }
}
