package com.cynobex.streambox.activity;

import app.ui.ActionTask;
import app.ui.ClickDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.BackPressHelper;

import app.stream.core.StreamHelper;

import java.util.ArrayList;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import app.ads2.AdManager;
import app.ads2.StreamDatabase;

import dialog.LoadingDialog;

/**
 * Lists saved users in a grid, shows an add-user layout when empty, and loads a banner.
 */
public class UsersListActivity extends AppCompatActivity {
    public AdManager dataHelper;
    public StreamHelper prefsHelper;
    public StreamDatabase database;
    public ArrayList items;
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public LoadingDialog dialog;
    public FrameLayout emptyContainer;

    @Override
    public final int j() {
        return R.layout.activity_users_list;
    }

    /**
     * An empty list shows layout_add_user instead of row_empty. The container is cleared first, so
     * repeated calls never stack copies.
     */
    public final void updateUsersView() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_add_user, null);
            emptyContainer.addView(emptyView);
        }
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

        dataHelper = new AdManager(this);
        prefsHelper = new StreamHelper(this);
        database = new StreamDatabase(this);
        dialog = new LoadingDialog(this);
        items = new ArrayList<>();
        boolean isTVBox = AppUtils.isTvBox(this);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        // The same value goes to the constructor and to H1: 2 on a TV box, 1 otherwise.
        GridLayoutManager layoutManager = new GridLayoutManager(isTVBox ? 2 : 1);
        layoutManager.setSpanCount(isTVBox ? 2 : 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        new ActionTask(this, 4).execute();
        findViewById(R.id.iv_user_add).setOnClickListener(new ClickDispatcher(this, 3));
        LinearLayout lin_adView = findViewById(R.id.ll_adView);
        dataHelper.loadBanner(lin_adView, "");

    }

    @Override
    public final void onDestroy() {
        // A loading dialog still showing is cancelled before the activity is torn down. The null
        // check covers an onCreate that failed before the dialog was built.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        // Closing is wrapped so that an exception cannot skip super.onDestroy.
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
