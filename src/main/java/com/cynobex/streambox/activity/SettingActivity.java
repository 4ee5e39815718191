/*
 * Settings screen that shows the total cache size and highlights the current theme, one of four
 * pages numbered 0 to 3. It wires each row to SettingClickListener codes 0 to 11, and the cache
 * row to DispatchClickListener. applyTheme stores a new mode and page and recreates the activity,
 * so onCreate runs again and refreshes the highlight. getFolderSize recursively adds up file
 * lengths under a directory. clearingDialog is built here with its message but is not shown in
 * this class.
 */
package com.cynobex.streambox.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.session.legacy.d_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import androidx.core.content.ContextCompat;

import config.AdConfig;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import app.ui.DispatchClickListener;
import listeners.SettingClickListener;

import mobilepro.CynoBex.R;

import utils.AppUtils;

public class SettingActivity extends AppCompatActivity {

    public ThemeEngine themeEngine;
    public TextView cacheSizeText;
    public ImageView themePreview;
    public ProgressDialog clearingDialog;
    public TextView classicThemeText;
    public TextView darkThemeText;
    public TextView darkGreyThemeText;
    public TextView darkBlueThemeText;
    
    public static final int DEFAULT_INT = 0;

    @Override
    public int j() {
        return R.layout.activity_setting;
    }

    /**
     * Adds file lengths recursively. A null directory or a null listFiles() result throws inside
     * the try and yields 0. An exception partway through returns the total so far.
     */
    public static long getFolderSize(File f) {
        long size = 0;
        try {
            File[] files = Objects.requireNonNull(f.listFiles());
            for (File file : files) {
                if (file != null && file.isDirectory()) {
                    // Each subfolder has its own try, so a failing subfolder adds 0 and the loop
                    // continues with its siblings.
                    size += getFolderSize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Stores the mode and page, sets AdConfig.isRecreate, then recreates this activity so the
     * new theme takes effect.
     */
    public void applyTheme(Boolean isDarkMode, int themeValue) {
        themeEngine.setThemeMode(isDarkMode);
        themeEngine.setThemePage(themeValue);
        // The shared flag is set before recreate(), so it is already true when the new instance is
        // created.
        AdConfig.isRecreate = true;
        // recreate() runs onCreate again, which reads the stored page and repaints the highlight.
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.prepareWindow(this);
        AppUtils.prepareLayout(this);

        Toolbar toolbar = findViewById(com.zenvovel.ads.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        // Codes 5 to 9 cover notifications, about, privacy, terms and privacy data, in that order.
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 7));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 8));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 9));

        clearingDialog = new ProgressDialog(this, R.style.dialogTheme);
        clearingDialog.setMessage(getString(R.string.clearing_cache));

        classicThemeText  = findViewById(R.id.tv_classic);
        darkGreyThemeText = findViewById(R.id.tv_dark_grey);
        darkThemeText     = findViewById(R.id.tv_dark);
        darkBlueThemeText = findViewById(R.id.tv_dark_blue);
        themePreview      = findViewById(R.id.iv_dark_mode);
        cacheSizeText     = findViewById(R.id.tv_cachesize);

        // Fade in the theme preview
        try {
            // The preview fades from fully transparent to opaque over 1500 ms.
            ObjectAnimator objectAnimatorValue = ObjectAnimator.ofFloat(themePreview, View.ALPHA, 0.0f, 1.0f);
            objectAnimatorValue.setDuration(1500);
            objectAnimatorValue.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long size = getFolderSize(this.getCacheDir());
        // getExternalCacheDir() may return null, and getFolderSize then adds 0.
        size += getFolderSize(this.getExternalCacheDir());
        String readableSize;
        // A size of 0 is handled here because log10(0) is not finite.
        if (size <= 0) {
            readableSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            // The unit index is floor(log1024(size)). For 1536 bytes, log1024 is about 1.06,
            // giving index 1, and 1536 / 1024 = 1.5 shows as "1.5 kB". For 500 bytes the index is
            // 0 and the result is "500 Bytes".
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
            readableSize = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeText.setText(readableSize);

        // Highlight the selected theme
        int currentTheme = themeEngine.getThemePage();
        if (currentTheme == 0) {
            classicThemeText.setBackgroundResource(R.drawable.btn_accent);
            darkGreyThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            classicThemeText.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            darkGreyThemeText.setTextColor(d_2.n(this));
            darkBlueThemeText.setTextColor(d_2.n(this));
            darkThemeText.setTextColor(d_2.n(this));
            themePreview.setImageResource(R.drawable.classic);
        } else if (currentTheme == 1) {
            classicThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkThemeText.setBackgroundResource(R.drawable.btn_accent);
            classicThemeText.setTextColor(d_2.n(this));
            darkGreyThemeText.setTextColor(d_2.n(this));
            darkBlueThemeText.setTextColor(d_2.n(this));
            darkThemeText.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            themePreview.setImageResource(R.drawable.dark);
        } else if (currentTheme == 2) {
            classicThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyThemeText.setBackgroundResource(R.drawable.btn_accent);
            darkBlueThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            classicThemeText.setTextColor(d_2.n(this));
            darkGreyThemeText.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            darkBlueThemeText.setTextColor(d_2.n(this));
            darkThemeText.setTextColor(d_2.n(this));
            themePreview.setImageResource(R.drawable.dark_grey);
        } else if (currentTheme == 3) {
            classicThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueThemeText.setBackgroundResource(R.drawable.btn_accent);
            darkThemeText.setBackgroundResource(R.drawable.btn_border_bg);
            classicThemeText.setTextColor(d_2.n(this));
            darkGreyThemeText.setTextColor(d_2.n(this));
            darkBlueThemeText.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            darkThemeText.setTextColor(d_2.n(this));
            themePreview.setImageResource(R.drawable.dark_blue);
        }

        // The cache row goes to DispatchClickListener code 0, not to SettingClickListener.
        findViewById(R.id.ll_cache).setOnClickListener(new DispatchClickListener(this, 0));
        findViewById(R.id.ll_general_setting).setOnClickListener(new SettingClickListener(this, 10));
        findViewById(R.id.ll_stream_format).setOnClickListener(new SettingClickListener(this, 11));
        
        // Click codes follow button order, not page numbers: 1 classic, 2 dark grey, 3 dark blue,
        // 4 dark. Dark is page 1 but code 4.
        classicThemeText.setOnClickListener(new SettingClickListener(this, 1));
        darkGreyThemeText.setOnClickListener(new SettingClickListener(this, 2));
        darkBlueThemeText.setOnClickListener(new SettingClickListener(this, 3));
        darkThemeText.setOnClickListener(new SettingClickListener(this, 4));
    }
}
