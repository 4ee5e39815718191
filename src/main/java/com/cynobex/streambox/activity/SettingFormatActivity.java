/*
 * Lets the user pick one of three live-stream formats. The stored "live_format" value 0, 1 or 2
 * checks rd_1, rd_2 or rd_3, and any other value checks rd_1. Radio taps go to
 * SettingFormatClickListener with codes 1 to 3, and the save button goes to DispatchClickListener2
 * with the same StreamHelper that supplied the starting value.
 */
package com.cynobex.streambox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.ui.DispatchClickListener2;
import app.ui.SettingFormatClickListener;

import mobilepro.CynoBex.R;

import app.stream.core.StreamHelper;

import utils.AppUtils;

public class SettingFormatActivity extends AppCompatActivity {

    /**
     * Holds the stored format when the screen opens. The field is public and mutable.
     */
    public int selectedFormat = 0; 
    public static final int DEFAULT_INT = 0;

    @Override
    public int j() {
        return R.layout.activity_setting_format;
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
        toolbar.setNavigationOnClickListener(new SettingFormatClickListener(this, 0));

        StreamHelper preferences = new StreamHelper(this);

        RadioGroup rg = findViewById(R.id.rg);
        // A missing "live_format" key reads as 0, the first option.
        selectedFormat = preferences.sharedPreferences.getInt("live_format", 0);
        
        if (selectedFormat == 1) {
            rg.check(R.id.rd_2);
        } else if (selectedFormat == 2) {
            rg.check(R.id.rd_3);
        } else {
            rg.check(R.id.rd_1);
        }

        findViewById(R.id.rd_1).setOnClickListener(new SettingFormatClickListener(this, 1));
        findViewById(R.id.rd_2).setOnClickListener(new SettingFormatClickListener(this, 2));
        findViewById(R.id.rd_3).setOnClickListener(new SettingFormatClickListener(this, 3));

        // The save handler gets the same StreamHelper instance that was read above.
        findViewById(R.id.ll_btn_save).setOnClickListener(new DispatchClickListener2(0, this, preferences));
    }
}
