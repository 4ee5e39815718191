/*
 * Lists the live streams of one category in a paged grid. The intent supplies the category id,
 * name and a source label that maps to sourceType, which loadItems passes with the current page to
 * LiveStreamPageTask; results come back through a DispatchHandler tagged 2. Scroll listeners are
 * attached to the grid, and the floating button, filter and search icons use
 * CatByLiveClickListener with distinct indexes. updateEmptyState toggles between the grid and an
 * inflated empty-message view built from emptyMessage.
 */
package com.cynobex.streambox.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.LiveAdapter;
import app.ads2.AdManager;
import app.ui.CatByLiveCallbacks;
import app.ui.CatByLiveClickListener;
import app.ui.CatSpanSizeLookup;
import app.ui.CategoryLoadTask;
import app.ui.LiveScrollListener;
import app.util.DispatchHandler;
import app.fetch.LiveStreamPageTask;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import config.AdConfig;

import java.util.ArrayList;

import utils.AppUtils;

import mobilepro.CynoBex.R;

public class CatByLiveActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public String categoryId = "";
    public String categoryName = "";
    public LiveAdapter itemAdapter;
    public AdManager categoryAdapterHelper;
    public AdLoader adLoader;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public FloatingActionButton fab;

    public Boolean isFavourite = false,
            isRecent = false,
            isLoading = false;

    /**
     * page starts at 1; sourceType is 0 for the default source, 1 for favourites and 2 for recent,
     * set in onCreate.
     */
    public int page = 1,
            sourceType = 0,
            pageSize = 0;
    /**
     * Raw list created in onCreate; updateEmptyState only checks whether it is empty.
     */
    public ArrayList items;

    public String emptyMessage;

    public final ArrayList selectedItems = new ArrayList();

    @Override
    public final int j() {
        return R.layout.activity_cat_by;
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
        toolbar.setNavigationOnClickListener(new CatByLiveClickListener(this,0));

        Intent intent = getIntent();
        categoryId = intent.getStringExtra("id");
        categoryName = intent.getStringExtra("name");
        String isFrom = intent.getStringExtra("from");
        // With no "from" extra, sourceType keeps its default 0; the match is against localized
        // strings, so callers must pass the same resource text.
        if (isFrom != null) {
            if (isFrom.equals(getString(R.string.favourite))) {
                sourceType = 1;
            } else if (isFrom.equals(getString(R.string.recently))) {
                sourceType = 2;
            } else {
                sourceType = 0;
            }
        }

        // categoryName may be null if the extra is missing; errors from setTitle are logged and
        // setup goes on.
        try {
            setTitle(categoryName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        categoryAdapterHelper = new AdManager(this,
                new CatByLiveCallbacks(this));
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        // Built with one span and then set to 5 columns on tablets or 3 on phones;
        // CatSpanSizeLookup index 0 decides each position's width.
        gridLayoutManager = new GridLayoutManager(this, 1);
        boolean isTablet = AppUtils.isTablet(this);
        gridLayoutManager.setSpanCount(isTablet ? 5 : 3);
        gridLayoutManager.setSpanSizeLookup(new CatSpanSizeLookup(this,0));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new CategoryLoadTask(this, gridLayoutManager,0));
        recyclerView.addOnScrollListener(new LiveScrollListener(this));
        fab.setOnClickListener(new CatByLiveClickListener(this,1));

        if (isTablet) {
            // Worked example with itemInterval 12: a tablet gives 12 % 5 = 2, so pageSize is 15; a
            // phone gives 12 % 3 = 0, so pageSize stays 12.
            pageSize = AdConfig.itemInterval % 5 != 0 ? AdConfig.itemInterval + 3 : AdConfig.itemInterval;
        } else {
            pageSize = AdConfig.itemInterval % 3 != 0 ? AdConfig.itemInterval + 1 : AdConfig.itemInterval;
        }

        // Placed after the list, views and grid are set up so they exist before the first page is
        // requested.
        loadItems();

        findViewById(R.id.iv_filter).setOnClickListener(new CatByLiveClickListener(this,2));
        findViewById(R.id.iv_search).setOnClickListener(new CatByLiveClickListener(this,3));
    }

    public final void loadItems() {
        // Each call requests one page, the value of page at call time, for this category and
        // source; the empty String array is the task's argument list.
        new LiveStreamPageTask(this, page, categoryId, sourceType,
                new DispatchHandler(this,2)).execute(new String[0]);
    }

    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            // Items are available
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        /* Show empty message */
        recyclerView.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        // Clearing first keeps repeated calls from stacking several empty views.
        emptyContainer.removeAllViews();

        LayoutInflater inflater1 = (LayoutInflater) this.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout_ attributes are not applied; the
        // container's default layout params are used once it is added.
        @SuppressLint("InflateParams") final View view = inflater1.inflate
                (R.layout.layout_empty, null);
        TextView tvInfo = view.findViewById(R.id.tv_empty_msg);
        tvInfo.setText(emptyMessage);
        // The try-again row uses listener index 4.
        view.findViewById(R.id.ll_empty_try).setOnClickListener(new CatByLiveClickListener(this,4));
        emptyContainer.addView(view);
    }
}
