/*
 * Sets up app-wide state when the process starts, and shows an app-open ad each time the app comes
 * back to the foreground. attachBaseContext runs first and installs multidex when the VM lacks
 * native support. onCreate then seeds default preferences, registers this object for activity and
 * process lifecycle callbacks, and builds the ad manager and preference helper. After that it
 * initializes analytics, the database, push and ad SDKs, and the first-open theme.
 * onActivityStarted records the foreground activity in currentActivity, and the process-level
 * onStart passes that activity to adManager.showAd.
 */
package com.cynobex.streambox.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.nemosofts.theme.ThemeEngine;

import app.ads.AppOpenAdManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.MultiTypeHelper;

import config.AdConfig;

import app.ads2.AdManager;
import app.ads2.StreamDatabase;

import java.io.File;

import mobilepro.CynoBex.R;

import multidex.MultiDexInstaller;

import push.PushNotifications;

import app.stream.core.StreamHelper;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public StreamHelper preferences;
    public AppOpenAdManager adManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        // super.onCreate() is called inside initDefaultSettings, not directly here, so this call
        // must stay ahead of the rest of setup.
        initDefaultSettings();
        // Activity callbacks keep currentActivity current, and the process observer drives
        // onStart(LifecycleOwner), where the app-open ad is shown.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Context applicationContext = getApplicationContext();
        // The ad manager starts with no cached ad, not loading, not showing, and a zero last-load
        // time. It holds the application context rather than an activity.
        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.admobAd = null;
        appOpenAdManager.loading = false;
        appOpenAdManager.showing = false;
        appOpenAdManager.lastLoadTime = 0L;
        appOpenAdManager.context = applicationContext;
        adManager = appOpenAdManager;
        // onStart reads the "isAds" flag through this helper, so it must be set before the app can
        // reach the foreground.
        preferences      = new StreamHelper(getApplicationContext());
        FirebaseAnalytics.getInstance(getApplicationContext());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The VM policy is built from a builder with no detect or penalty options set, so no VM
        // checks are enabled.
        StrictMode.setVmPolicy(builder.build());

        try {
            StreamDatabase db = new StreamDatabase(getApplicationContext());
            // onCreate is called directly on the writable database. Any failure is only printed,
            // and startup continues without it.
            db.onCreate(db.getWritableDatabase());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String oneSignalId = getString(R.string.onesignal_app_id);
        PushNotifications.instance.getValue().initWithContext(this, oneSignalId);
        new AdManager(getApplicationContext()).initSdks();

        final Boolean isFirstOpen       = true;
        MultiTypeHelper multiType       = new MultiTypeHelper(getApplicationContext());
        SharedPreferences settingsPrefs = getSharedPreferences("setting_streambox", MODE_PRIVATE);
        final SharedPreferences.Editor editor = settingsPrefs.edit();
        // isFirstOpen is always true and "first_open" defaults to true, so this block runs unless
        // that key has been stored as false.
        if (isFirstOpen.equals(settingsPrefs.getBoolean("first_open", true))) {
            ThemeEngine themeEngine = new ThemeEngine(getApplicationContext());
            // On first open, dark mode is forced and theme page 3 is selected unless it already
            // is. SettingActivity treats page 3 as the dark blue theme.
            if (themeEngine.getThemePage() != 3) {
                themeEngine.setThemeMode(true);
                themeEngine.setThemePage(3);
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When the VM loads multiple dex files natively, nothing is patched.
        if (MultiDexInstaller.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                // A RuntimeException here is treated as a missing ApplicationInfo, so patching is
                // skipped instead of crashing.
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Installation uses the APK path (sourceDir) and the app's private data directory.
            MultiDexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Any installation error is rethrown unchecked, which stops the application from
            // starting.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    public void initDefaultSettings() {
        // This is the only place the superclass onCreate runs, because onCreate calls this method
        // first.
        super.onCreate();
        try {
            SharedPreferences pref = getSharedPreferences(getString(R.string.envato_market), MODE_PRIVATE);
            // "is_default_data" defaults to true. On the first run the default product and
            // application ids are written and the flag is set to false, so later runs skip the
            // block. apply() writes asynchronously.
            if (pref.getBoolean(getString(R.string.is_default_data), true)) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(getString(R.string.default_product_id), "52621164");
                editor.putString(getString(R.string.default_application_id), "mobilepro.CynoBex");
                editor.putBoolean(getString(R.string.is_default_data), false);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, an activity started at that moment is not recorded.
        // currentActivity keeps the one seen before the ad.
        if (!adManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onCreate(LifecycleOwner rs) {
    }

    @Override
    public final void onResume(LifecycleOwner rs) {
    }

    @Override
    public final void onPause(LifecycleOwner rs) {
    }

    @Override
    public final void onStop(LifecycleOwner rs) {
    }

    @Override
    public final void onStart(LifecycleOwner rs) {
        // The ad is shown only when app-open ads are enabled, the build is not in debug mode, and
        // "isAds" is not stored as false. currentActivity is whatever onActivityStarted last
        // recorded.
        if (AdConfig.isAppOpenAd && !AdConfig.isDebug) {
            if (preferences.sharedPreferences.getBoolean("isAds", true)) {
                adManager.showAd(currentActivity);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
