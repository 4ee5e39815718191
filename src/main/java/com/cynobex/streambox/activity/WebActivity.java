package com.cynobex.streambox.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.ui.WebClickListener;

import mobilepro.CynoBex.R;

import utils.AppUtils;

/**
 * A web page inside the app, such as the terms opened from the profile: extras "web_url" and
 * "page_title". Back steps back through the pages followed first; the close button leaves.
 */
public class WebActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public WebView webView;

    @Override
    public int j() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(getIntent().getStringExtra("page_title"));
        toolbar.setNavigationOnClickListener(new WebClickListener(this, 0));
        findViewById(R.id.iv_close).setOnClickListener(new WebClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        webView = findViewById(R.id.webView);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    /** The close button. */
    public void onActionClick() {
        finish();
    }
}
