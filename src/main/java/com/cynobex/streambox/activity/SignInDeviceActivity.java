/*
 * Shows the device's Android ID and requests the users tied to that ID, using a request built by
 * AdManager and run by LoadDataTask. The result goes to a numbered DispatchHandler. Without a
 * network it shows a toast and the empty view instead. updateEmptyView switches between the list
 * and an empty placeholder, based on the current contents of items.
 */
package com.cynobex.streambox.activity;

import app.ui.ClickDispatcher;
import app.ui.LoadDataTask;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DispatchHandler;

import app.stream.core.StreamHelper;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import app.ads2.AdManager;

import proto.ToastUtils;

import dialog.LoadingDialog;

import java.util.ArrayList;

public class SignInDeviceActivity extends AppCompatActivity {

    public ArrayList items;
    public RecyclerView recyclerView;
    public AdManager dataHelper;
    public StreamHelper prefsHelper;
    public LoadingDialog helper;
    /**
     * "N/A" is kept if reading the secure setting throws, and it is then sent as the ID in the
     * request.
     */
    public String deviceId = "N/A";
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int j() {
        return R.layout.activity_sign_in_device;
    }

    /**
     * When items has entries, it shows the list and hides the spinner and placeholder. When items
     * is empty, it hides the spinner and rebuilds the placeholder. Clearing the container first
     * keeps repeated calls from stacking several empty rows.
     */
    public final void updateEmptyView() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            // The secondary message line of the shared empty row is hidden on this screen.
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        AppUtils.prepareWindow(this);
        AppUtils.prepareSignInWindow(this);
        helper = new LoadingDialog(this);

        try {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            deviceId = "N/A";
        }

        TextView deviceTv = findViewById(R.id.tv_device_id);
        deviceTv.setText("ID - " + deviceId);
        dataHelper = new AdManager(this);
        prefsHelper = new StreamHelper(this);
        // Created empty here, so an offline start reaches updateEmptyView with zero items and
        // shows the placeholder.
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        if (AppUtils.isNetworkAvailable(this)) {
            // The request action is "get_device_user", with three empty string arguments and the
            // device ID last. The task runs with an empty varargs array, since all its input is
            // passed through the constructor.
            new LoadDataTask(new DispatchHandler(this, 7), dataHelper.buildJsonRequest("get_device_user", "", "", "", deviceId)).execute(new String[0]);
        } else {
            ToastUtils.showToast(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            updateEmptyView();
        }

        findViewById(R.id.iv_list_users).setOnClickListener(new ClickDispatcher(this, 2));

    }

}
