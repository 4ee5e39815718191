package com.cynobex.streambox.activity;

import app.ui.ActionTask;
import app.ui.SingleStreamClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.BackPressHelper;

import config.AdConfig;

import java.util.ArrayList;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import app.ads2.StreamDatabase;

/**
 * Grid of saved single streams, with a placeholder shown when the list is empty.
 */
public class SingleStreamActivity extends AppCompatActivity {

    public StreamDatabase database;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public ArrayList items;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The list and the placeholder are mutually visible. Clearing the container first keeps a
     * single placeholder across repeated calls.
     */
    public final void updateStreamsView() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final int j() {
        return R.layout.activity_single_stream;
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
        database = new StreamDatabase(this);
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        boolean isTVBox = AppUtils.isTvBox(this);
        // Both calls receive 2 on a TV box and 1 otherwise.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(isTVBox ? 2 : 1);
        ((GridLayoutManager) layoutManager).setSpanCount(isTVBox ? 2 : 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        new ActionTask(this, 3).execute();

        findViewById(R.id.iv_download).setOnClickListener(new SingleStreamClickListener(this, 0));
        findViewById(R.id.iv_url_add).setOnClickListener(new SingleStreamClickListener(this, 1));

    }

    @Override
    public final void onResume() {
        // The static flag is cleared before recreate(). Otherwise the recreated activity would see
        // it still set and recreate again on its own onResume, looping.
        if (Boolean.TRUE.equals(AdConfig.isRecreate)) {
            AdConfig.isRecreate = false;
            recreate();
        }
        super.onResume();
    }

}
