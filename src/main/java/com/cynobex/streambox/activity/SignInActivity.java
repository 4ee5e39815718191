/*
 * Sign-in form that chooses between an XUI and a stream source from the launching intent, then
 * fills a horizontal DNS picker. The picker always starts with an "External" entry and adds the
 * stored DNS rows for that source only when its preference flag is on. Clicks go to numbered
 * listener objects, and setLoading swaps the add icon and its progress bar. The database opened in
 * onCreate is closed in onDestroy.
 */
package com.cynobex.streambox.activity;

import app.ui.CallbackDispatcher;
import app.ui.DispatchClickListener2;
import action.SignInClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.BackPressHelper;

import app.browse.adapters.SelectableAdapter;

import app.stream.core.StreamHelper;

import model.DnsItem;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import app.ads2.AdManager;
import app.ads2.StreamDatabase;

import dialog.LoadingDialog;

import java.util.ArrayList;

public class SignInActivity extends AppCompatActivity {

    public AdManager dataHelper;
    public EditText userNameInput, passwordInput, urlInput, anyNameInput;
    public LinearLayout urlLayout;
    /**
     * isXui defaults to true and becomes false only in onCreate; passwordVisible only sets the
     * starting eye icon here.
     */
    public Boolean passwordVisible=false, isXui=true;
    public StreamHelper prefsHelper;
    public StreamDatabase database;
    public LoadingDialog helper;
    public SelectableAdapter dnsAdapter;
    public static final int DEFAULT_VALUE = 0;

    /**
     * A true argument means idle: it shows the add icon and hides the spinner.
     * setLoading(activity, false) does the opposite and shows the progress bar while work runs.
     */
    public static void setLoading(SignInActivity activity, boolean b) {
        if (b) {
            activity.findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.pb_add).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.iv_add).setVisibility(View.GONE);
            activity.findViewById(R.id.pb_add).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int j() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onBackPressed() {
        BackPressHelper.onBackPressed(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        AppUtils.prepareWindow(this);
        AppUtils.prepareSignInWindow(this);
        helper = new LoadingDialog(this);

        // Only a "from" extra exactly equal to "stream" selects the stream source; a missing extra
        // or any other value keeps XUI.
        String what = getIntent().getStringExtra("from");
        if (what != null) {
            if (what.equals("stream")) {
                isXui = false;
            }
        }

        dataHelper = new AdManager(this);

        prefsHelper = new StreamHelper(this);
        database = new StreamDatabase(this);
        urlLayout = findViewById(R.id.ll_url);
        anyNameInput = findViewById(R.id.et_any_name);
        userNameInput = findViewById(R.id.et_user_name);
        passwordInput = findViewById(R.id.et_login_password);
        urlInput = findViewById(R.id.et_url);
        ImageView visibility = findViewById(R.id.iv_visibility);
        // passwordVisible starts false, so the eye icon first shows its "off" state.
        visibility.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        visibility.setOnClickListener(new DispatchClickListener2(1, this, visibility));

        findViewById(R.id.ll_btn_add).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.iv_list_users).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_terms).setOnClickListener(new SignInClickListener(this, 2));

        RecyclerView dnsRecyclerView = findViewById(R.id.rv_dns);
        dnsRecyclerView.setHasFixedSize(true);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so DNS entries scroll
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        dnsRecyclerView.setLayoutManager(layoutManager);
        dnsRecyclerView.setNestedScrollingEnabled(false);
        // "External" is added before anything can fail, so index 0 exists even if the database
        // read throws. The preselection below relies on that.
        ArrayList<DnsItem> items = new ArrayList<>();
        items.add(new DnsItem("External", ""));
        try {
            if (isXui) {
                // With the flag off the picker is hidden, but the adapter is still built with the
                // single "External" entry, so position 0 stays selected.
                if (prefsHelper.sharedPreferences.getBoolean("is_xui_dns", false)) {
                    // The returned rows are copied into a new list before being appended; an empty
                    // result adds nothing.
                    ArrayList<DnsItem> listDnsXui = new ArrayList<>(database.getDnsList("tbl_dns_xui"));
                    if (!listDnsXui.isEmpty()) {
                        items.addAll(listDnsXui);
                    }
                } else {
                    dnsRecyclerView.setVisibility(View.GONE);
                }
            } else {
                if (prefsHelper.sharedPreferences.getBoolean("is_stream_dns", false)) {
                    ArrayList<DnsItem> listDnsStream = new ArrayList<>(database.getDnsList("tbl_dns_stream"));
                    if (!listDnsStream.isEmpty()) {
                        items.addAll(listDnsStream);
                    }
                } else {
                    dnsRecyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dnsAdapter = new SelectableAdapter(items, new CallbackDispatcher(this, 3));
        dnsRecyclerView.setAdapter(dnsAdapter);
        // Preselect the first entry
        dnsAdapter.selectedPosition = 0;
        // selectedPosition is a plain field set after setAdapter, so a full rebind is requested to
        // draw the highlight on the first row.
        dnsAdapter.notifyDataSetChanged();

    }

    @Override
    public final void onDestroy() {
        // A failure while closing is swallowed, so super.onDestroy still runs.
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


}
