/*
 * Main screen: a ViewPager of content pages, driven by three ToggleViews that act as a custom tab
 * bar, plus a navigation drawer for favourites, recents, downloads, profile, settings and logout.
 * onCreate wires the views and starts the UMP consent check and the notification permission
 * request. It then refreshes remote config, or loads ad settings from the local database when
 * offline. selectTab keeps the three toggles in step with the page, reloading the recent-series or
 * recent-live fragment when its tab becomes active. The database opened in onCreate is closed in
 * onDestroy. onResume rebuilds the activity when another screen has set AdConfig.isRecreate.
 */
package com.cynobex.streambox.activity;

import app.ui.ClickDispatcher;
import app.ui.MainTabClickListener;
import app.ui.TabPagerAdapter;
import app.ui.ViewPagerListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.ToggleView;
import androidx.viewpager.widget.ViewPager;

import navigation.BackPressHandler;

import app.ads.CallbackAdapter;
import app.ads.ConsentFormLoader;
import app.ads.ConsentState;
import app.ads2.AdManager;
import app.ads2.StreamDatabase;
import app.fetch.ConfigFetchTask;
import app.flow.TaggedCallback;
import app.recent.RecentSeriesFragment;
import app.recent.RecentTvFragment;
import app.stream.core.StreamHelper;
import app.ui.CallbackDispatcher;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import config.AdConfig;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import utils.AppUtils;

import push.NotificationClient;
import push.PermissionCallback;
import push.PushService;

import popup.AppDialogs;

import mobilepro.CynoBex.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_TAB = 0;
    public AdManager navigationHelper;
    public StreamDatabase dataLoader;
    public NavigationView navigationView;
    public ViewPager viewPager;
    public StreamHelper dataStore;
    /**
     * Assigned in onCreate and read unguarded by selectTab, so selectTab must not run before
     * onCreate has finished.
     */
    public ToggleView moviesToggle;
    public ToggleView seriesToggle;
    public ToggleView liveToggle;

    @Override
    public final int j() {
        return R.layout.activity_main;
    }

    /**
     * For each toggle, a matching position activates it and sets empty badge text. Any other
     * position deactivates it and sets null badge text. Position 5, or any index outside 0 to 2,
     * leaves all three inactive. The isActive guards make repeat calls for the same tab do
     * nothing, so a fragment is not reloaded again.
     */
    public final void selectTab(int position) {
        if (position == 0) {
            if (!moviesToggle.isActive()) {
                moviesToggle.activate();
                moviesToggle.setBadgeText("");
            }
        } else {
            if (moviesToggle.isActive()) {
                moviesToggle.deactivate();
                moviesToggle.setBadgeText(null);
            }
        }

        if (position == 1) {
            if (!seriesToggle.isActive()) {
                seriesToggle.activate();
                seriesToggle.setBadgeText("");
                // Tag the pager adapter gives its fragments: prefix, container id and page index
                RecentSeriesFragment fragment = (RecentSeriesFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                // Skipped while a load is running. If no "date_series" value is stored, the empty
                // view is shown instead of starting a load.
                if (fragment != null && !fragment.loading) {
                    if (fragment.prefs.getStringPref("date_series").isEmpty()) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.loadData();
                    }
                }
            }
        } else {
            if (seriesToggle.isActive()) {
                seriesToggle.deactivate();
                seriesToggle.setBadgeText(null);
            }
        }

        if (position == 2) {
            if (!liveToggle.isActive()) {
                liveToggle.activate();
                liveToggle.setBadgeText("");
                // Same steps as the series tab, using the recent-live fragment and the "date_tv"
                // key.
                RecentTvFragment fragment = (RecentTvFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                if (fragment != null && !fragment.loading) {
                    if (fragment.prefs.getStringPref("date_tv").isEmpty()) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.loadData();
                    }
                }
            }
        } else {
            if (liveToggle.isActive()) {
                liveToggle.deactivate();
                liveToggle.setBadgeText(null);
            }
        }

        if (position == 5) {
            if (moviesToggle.isActive()){
                moviesToggle.deactivate();
                moviesToggle.setBadgeText(null);
            }
            if (seriesToggle.isActive()){
                seriesToggle.deactivate();
                seriesToggle.setBadgeText(null);
            }
            if (liveToggle.isActive()){
                liveToggle.deactivate();
                liveToggle.setBadgeText(null);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.configureMainWindow(this);
        AppUtils.configureMainScreen(this);
        // These helpers are created before any use below, since the network check and the offline
        // branch depend on navigationHelper and dataLoader.
        navigationHelper = new AdManager(this);
        dataStore = new StreamHelper(this);
        dataLoader = new StreamDatabase(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // Drawer toggle showing a custom menu icon instead of the default indicator
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0);
        // The default indicator is turned off so the custom menu icon is shown. Its clicks then go
        // to the ClickDispatcher, not to the toggle.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu_white);
        toggle.setToolbarNavigationClickListener(new ClickDispatcher(drawer, 1));
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The icon is tinted white in theme mode and black otherwise. requireNonNull fails at once
        // if the toolbar has no navigation icon.
        if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
        }

        navigationView.setNavigationItemSelectedListener(this);

        viewPager = findViewById(R.id.container);
        // Keeps up to four pages on each side alive, so the fragments selectTab looks up by tag
        // stay attached when the user moves between tabs.
        viewPager.setOffscreenPageLimit(4);

        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPagerListener(this, 0));

        moviesToggle = findViewById(R.id.tv_nav_movies);
        // Only movies gets the empty badge text here, matching page 0 as the first page shown.
        moviesToggle.setBadgeText("");
        seriesToggle = findViewById(R.id.tv_nav_series);
        liveToggle = findViewById(R.id.tv_nav_live);

        // Codes 0 to 2 belong to the three tabs and code 3 to the search icon.
        moviesToggle.setOnClickListener(new MainTabClickListener(this, 0));
        seriesToggle.setOnClickListener(new MainTabClickListener(this, 1));
        liveToggle.setOnClickListener(new MainTabClickListener(this, 2));

        findViewById(R.id.iv_search).setOnClickListener(new MainTabClickListener(this, 3));

        // ConsentState carries this activity and the consent information to ConsentFormLoader,
        // which is the success listener. CallbackAdapter(1) is the failure listener. The request
        // is sent without the under-age-of-consent tag.
        ConsentState consentState = new ConsentState();
        consentState.activity = this;
        (consentState.consentInfo = UserMessagingPlatform.getConsentInformation(this))
                .requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(), new ConsentFormLoader(consentState),
                new CallbackAdapter(1));

        // Online, remote config is fetched again. Offline, ad settings come from the local
        // database, and any failure is only logged so the screen still opens.
        if (navigationHelper.isNetworkAvailable()) {
            new ConfigFetchTask(this, new TaggedCallback(this, 6)).execute();
        } else {
            try {
                dataLoader.loadAdSettings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((NotificationClient) PushService.instance.getValue()).getNotifications().requestPermission(false, new PermissionCallback());
    }

    @Override
    public final void onDestroy() {
        // Exceptions from closing the database are logged, so super.onDestroy always runs.
        try {
            dataLoader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The drawer: favourites and recents of the tab shown (0 movies, 1 series, 2 live), the
     * downloads, the account, the settings, and logout after a confirmation.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        int id = item.getItemId();
        // The drawer is closed before the item is handled. Every item, known or not, returns true.
        if (id == R.id.nav_favourite || id == R.id.nav_recently) {
            int tab = viewPager.getCurrentItem();
            // Any current page other than 0 or 1, not only page 2, opens the live list.
            Intent intent = new Intent(this, tab == 0 ? CatByMovieActivity.class : tab == 1 ? CatBySeriesActivity.class : CatByLiveActivity.class);
            // The list screens tell favourites and recents apart by this text.
            String from = getString(id == R.id.nav_favourite ? R.string.favourite : R.string.recently);
            intent.putExtra("name", from);
            intent.putExtra("from", from);
            startActivity(intent);
        } else if (id == R.id.nav_downloads) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_logout) {
            showLogoutDialog();
        }
        return true;
    }

    /** Logout asks first; its yes is ClickDispatcher 18, which closes this dialog and logs out. */
    public final void showLogoutDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app);
        dialog.findViewById(R.id.iv_dialog_icon).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.logout);
        ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.logout_confirm);
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(v -> dialog.dismiss());
        TextView yes = dialog.findViewById(R.id.tv_dialog_yes);
        yes.setText(R.string.logout);
        yes.setOnClickListener(new ClickDispatcher(new CallbackDispatcher(this, 1), 18));
        // Stored in a static field before it is shown, so code outside this method can reach the
        // open dialog.
        AppDialogs.dialog = dialog;
        dialog.show();
        // The window setup runs after show() and only when a window exists.
        if (dialog.getWindow() != null) {
            AppUtils.setupDialogWindow(dialog.getWindow());
        }
    }

    @Override
    public final void onResume() {
        // The flag is cleared before recreate(), so the new instance does not see it set and
        // recreate again in a loop.
        if (Boolean.TRUE.equals(AdConfig.isRecreate)) {
            AdConfig.isRecreate = false;
            recreate();
        }
        super.onResume();
    }

}
