/*
 * Shows an about screen whose author, email, website, contact and description texts are read from
 * shared preferences held by a StreamHelper, and whose version label is a fixed string. onCreate
 * applies window and display settings, wires the toolbar and six tappable rows to
 * AboutUsClickListener instances told apart by an index, then fills the text views. openUrl opens
 * a link in a viewer app, adding a scheme when the text has none.
 */
package com.cynobex.streambox.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.stream.core.StreamHelper;
import app.ui.AboutUsClickListener;

import utils.AppUtils;

import mobilepro.CynoBex.R;

public class AboutUsActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public StreamHelper prefsHelper;
    public TextView authorView, emailView, websiteView, contactView,
            descriptionView, versionView;

    @Override
    public final int j() {
        // Returns the layout resource this screen uses.
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyWindowSettings(this);
        AppUtils.applyDisplaySettings(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Index 0 is the toolbar's navigation button; the rows below use 1 to 6, one index per
        // row.
        toolbar.setNavigationOnClickListener(new AboutUsClickListener(this,0));

        // Created before the text views are filled, since the lines below read its
        // sharedPreferences field.
        prefsHelper = new StreamHelper(this);

        authorView = findViewById(R.id.tv_company);
        emailView = findViewById(R.id.tv_email);
        websiteView = findViewById(R.id.tv_website);
        contactView = findViewById(R.id.tv_contact);
        descriptionView = findViewById(R.id.tv_app_des);
        versionView = findViewById(R.id.tv_version);

        findViewById(R.id.ll_share).setOnClickListener(new AboutUsClickListener(this,1));
        findViewById(R.id.ll_rate).setOnClickListener(new AboutUsClickListener(this,2));
        findViewById(R.id.ll_domain).setOnClickListener(new AboutUsClickListener(this,3));
        findViewById(R.id.ll_contact).setOnClickListener(new AboutUsClickListener(this,4));
        findViewById(R.id.ll_email).setOnClickListener(new AboutUsClickListener(this,5));
        findViewById(R.id.ll_more).setOnClickListener(new AboutUsClickListener(this,6));

        // A key not yet stored shows as empty text rather than null.
        authorView.setText(prefsHelper.sharedPreferences.getString("app_author", ""));
        emailView.setText(prefsHelper.sharedPreferences.getString("app_email", ""));
        websiteView.setText(prefsHelper.sharedPreferences.getString("app_website", ""));
        contactView.setText(prefsHelper.sharedPreferences.getString("app_contact", ""));
        descriptionView.setText(prefsHelper.sharedPreferences.getString("app_description", ""));
        versionView.setText("5.1.0");
    }

    public final void openUrl(String url) {
        if (!url.contains("http://") && !url.contains("https://")) {
            if (!url.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + url)));
            } else {
                Toast.makeText(AboutUsActivity.this, "Invalid URL", Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
