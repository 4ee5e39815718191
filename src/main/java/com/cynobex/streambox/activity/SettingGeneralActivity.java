/*
 * Builds the general settings screen by loading stored preferences into a checkbox, an agent-name
 * field and an auto-update label, then wiring the toolbar, auto-update row and save button to
 * listeners. The save listener gets the field and checkbox themselves, so it sees whatever the
 * user changed after this screen opened.
 */
package com.cynobex.streambox.activity;

import app.ui.ActionClickListener;
import app.ui.SettingGeneralClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.stream.core.StreamHelper;

import utils.AppUtils;

import mobilepro.CynoBex.R;

public class SettingGeneralActivity extends AppCompatActivity {

    public StreamHelper prefsHelper;
    public TextView autoUpdateText;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int j() {
        return R.layout.activity_setting_general;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        AppUtils.prepareWindow(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SettingGeneralClickListener(this, 0));

        // Set before the views are filled, because each initial value below is read through this
        // helper.
        prefsHelper = new StreamHelper(this);
        autoUpdateText = findViewById(R.id.tv_auto_update);
        CheckBox cboxAutoPlay = findViewById(R.id.cbox_autoplay_episode);
        // Reflects the "is_autoplay_epg" key, unchecked when the key was never stored.
        cboxAutoPlay.setChecked(prefsHelper.sharedPreferences.getBoolean("is_autoplay_epg", false));

        EditText edtAgentName = findViewById(R.id.et_agent);
        edtAgentName.setText(prefsHelper.getAgentName());

        findViewById(R.id.ll_auto_update).setOnClickListener(new SettingGeneralClickListener(this, 1));
        findViewById(R.id.ll_btn_save).setOnClickListener(new ActionClickListener(this, edtAgentName, cboxAutoPlay, 0));

        // Reads the "add_data" interval with a default of 5, so a fresh install shows "5 Hours".
        // The int is boxed and printed through %s.
        autoUpdateText.setText(String.format("%s Hours", prefsHelper.sharedPreferences.getInt("add_data", 5)));

    }


}
