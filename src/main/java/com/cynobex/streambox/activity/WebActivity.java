package com.cynobex.streambox.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.WebClickListener;
import utils.AppUtils;

/**
 * Shows a web page of the app (terms, privacy policy) in a WebView: extras "web_url" and
 * "page_title". The toolbar's back arrow goes back in the page history, then closes the screen.
 */
public class WebActivity extends AppCompatActivity {

    public static final int defaultValue = 0;

    /** An action of this screen run by WebClickListener mode 0: load the page again. */
    public interface ClickAction {
        void perform();
    }

    public WebView webView;
    public final ClickAction clickAction = () -> webView.reload();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowSettings(this);
        AppUtils.applyDisplaySettings(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getIntent().getStringExtra("page_title"));
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new WebClickListener(this, 1));
        root.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String url = getIntent().getStringExtra("web_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The toolbar's back arrow. */
    public void onActionClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
