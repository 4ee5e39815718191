/*
 * Shows the stored account details read from the "setting_streambox" preferences: profile name,
 * active and maximum connections, expiry date, a second name, and status. It then loads a banner
 * ad. The toolbar back arrow and the terms view are handled by ProfileClickListener with codes 0
 * and 1.
 */
package com.cynobex.streambox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.ui2.MultiTypeHelper;

import app.ads2.AdManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.ProfileClickListener;

import mobilepro.CynoBex.R;

import utils.AppUtils;

public class ProfileActivity extends AppCompatActivity {

    public TextView activeText;
    public TextView activeNoneText;
    public static final int DEFAULT_INT = 0;

    @Override
    public int j() {
        return R.layout.activity_profile;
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
        // Code 0 tells ProfileClickListener that the toolbar navigation icon was tapped.
        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        AdManager adManager             = new AdManager(this);
        MultiTypeHelper multiType       = new MultiTypeHelper(this);
        SharedPreferences settingsPrefs = getSharedPreferences("setting_streambox", MODE_PRIVATE);
        final SharedPreferences.Editor editor = settingsPrefs.edit();

        activeText     = findViewById(R.id.tv_active);
        activeNoneText = findViewById(R.id.tv_active_none);

        // Display Profile Data
        TextView username = findViewById(R.id.tv_profile_name);
        // The stored username goes through multiType.encryptString before display. A missing key
        // gives "".
        username.setText(multiType.encryptString(settingsPrefs.getString("username", "")));

        TextView activeConnections = findViewById(R.id.tv_active_connections);
        // Displays "active / max", for example "1 / 2". Missing keys leave empty sides, giving " /
        // ".
        activeConnections.setText(String.format("%s / %s", settingsPrefs.getString("active_cons", ""), settingsPrefs.getString("max_connections", "")));

        TextView exp = findViewById(R.id.tv_card_expiry);
        // The expiry is stored in seconds. A missing key gives "0", which formats as the epoch in
        // local time.
        String expDate = settingsPrefs.getString("exp_date", "0");
        String resultDate = " none";
        try {
            // An empty string keeps " none" and "null" shows " Unlimited". Otherwise the seconds
            // are multiplied by 1000 to get milliseconds, so "86400" becomes 86400000 ms. A
            // non-numeric value throws here, is swallowed, and leaves " none". Each result keeps a
            // leading space.
            if (!expDate.isEmpty()) {
                if (expDate.equals("null")) {
                    resultDate = " Unlimited";
                } else {
                    long timestamp = Long.parseLong(expDate) * 1000L;
                    Date d = new Date(timestamp);
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                    resultDate = " " + sdf.format(d);
                }
            }
        } catch (Exception ignored) {
        }
        exp.setText(resultDate);

        TextView tvAnyName = findViewById(R.id.card_any_name);
        tvAnyName.setText(multiType.encryptString(settingsPrefs.getString("any_name", "")));

        // Only the exact text "Active" shows the active label. Any other status, including empty,
        // shows the other label with the raw status text.
        if (settingsPrefs.getString("status", "").equals("Active")) {
            activeText.setVisibility(View.VISIBLE);
            activeNoneText.setVisibility(View.GONE);
        } else {
            activeText.setVisibility(View.GONE);
            activeNoneText.setVisibility(View.VISIBLE);
            activeNoneText.setText(settingsPrefs.getString("status", ""));
        }

        View tv_terms = findViewById(R.id.tv_terms);
        // Code 1 routes the terms tap inside ProfileClickListener.
        tv_terms.setOnClickListener(new ProfileClickListener(this, 1));

        // Banner ad
        adManager.loadBanner(findViewById(R.id.ll_adView), "");
    }
}
