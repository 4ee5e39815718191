/*
 * Screen for adding a single named URL: onCreate builds the loading dialog, preference and
 * database helpers, finds the name and URL fields, and hands the add button and the single-list
 * row to AddSingleUrlClickListener with indexes 0 and 1. Back presses go to BackPressHelper, and
 * the database helper is closed when the screen is destroyed.
 */
package com.cynobex.streambox.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.nemosofts.AppCompatActivity;

import app.ads2.StreamDatabase;
import app.stream.core.StreamHelper;
import app.ui.AddSingleUrlClickListener;
import app.ui.AddUrlRunnable;

import navigation.BackPressHelper;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import dialog.LoadingDialog;

public class AddSingleURLActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public StreamHelper prefsHelper;
    public StreamDatabase dbHelper;
    public EditText nameEdit, urlEdit;
    public LoadingDialog dialogHelper;

    /**
     * Hiding is immediate, while the show case posts AddUrlRunnable index 1 with a 400 ms delay
     * instead of toggling views here.
     */
    public static void showAddButton(AddSingleURLActivity activity, boolean show) {
        if (show) {
            new Handler().postDelayed(new AddUrlRunnable(activity,1), 400);
        } else {
            activity.findViewById(R.id.iv_add).setVisibility(View.GONE);
            activity.findViewById(R.id.pb_add).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int j() {
        return R.layout.activity_add_single_url;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyWindowSettings(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.applyInputSettings(this);

        dialogHelper = new LoadingDialog(this);

        prefsHelper = new StreamHelper(this);
        dbHelper = new StreamDatabase(this);

        nameEdit = findViewById(R.id.et_any_name);
        urlEdit = findViewById(R.id.et_url);

        findViewById(R.id.ll_btn_add).setOnClickListener(new AddSingleUrlClickListener(this,0));
        findViewById(R.id.rl_list_single).setOnClickListener(new AddSingleUrlClickListener(this,1));
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back handling; the activity is passed so the helper acts on it.
        BackPressHelper.handleBackPress(this);
    }

    @Override
    public final void onDestroy() {
        try {
            // Close errors are only logged, so super.onDestroy still runs.
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
