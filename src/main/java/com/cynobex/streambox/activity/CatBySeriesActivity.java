/*
 * Presents a category's series in a paged grid. Intent extras set categoryId, categoryName and,
 * from the "from" label, sourceType; loadItems hands the current page with these to
 * CategoryPageTask and routes the result to a DispatchHandler tagged 3. The toolbar, floating
 * button, filter, search and retry views share CatBySeriesClickListener with indexes 0 to 4, and
 * updateEmptyState switches between the grid and an inflated empty message.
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

import app.ads2.AdManager;
import app.browse.adapters.SeriesAdapter;
import app.fetch.CategoryPageTask;
import app.util.DispatchHandler;
import app.ui.CatBySeriesCallbacks;
import app.ui.CatBySeriesClickListener;
import app.ui.CatBySeriesScrollListener;
import app.ui.CatSpanSizeLookup;
import app.ui.CategoryLoadTask;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import utils.AppUtils;

import mobilepro.CynoBex.R;

public class CatBySeriesActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public String categoryId="", categoryName="";
    public AdManager categoryAdapterHelper;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public GridLayoutManager gridLayoutManager;
    public SeriesAdapter itemAdapter;
    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public ArrayList items;
    public String emptyMessage;
    public Boolean isFavourite=false, isRecent=false;
    /**
     * page starts at 1; sourceType holds 0, 1 for favourites or 2 for recent.
     */
    public int page = 1, sourceType = 0;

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
        toolbar.setNavigationOnClickListener(new CatBySeriesClickListener(this,0));

        Intent intent = getIntent();
        categoryId = intent.getStringExtra("id");
        categoryName = intent.getStringExtra("name");

        String isFrom = intent.getStringExtra("from");
        // A missing "from" leaves sourceType at 0; any label other than the favourite or recently
        // strings also maps to 0.
        if (isFrom != null) {
            if (isFrom.equals(getString(R.string.favourite))) {
                sourceType = 1;
            } else if (isFrom.equals(getString(R.string.recently))) {
                sourceType = 2;
            } else {
                sourceType = 0;
            }
        }

        // The title may be null when the name extra is absent; exceptions are logged without
        // stopping onCreate.
        try {
            setTitle(categoryName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        categoryAdapterHelper = new AdManager(this,
                new CatBySeriesCallbacks(this));
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        gridLayoutManager = new GridLayoutManager(this, 1);
        boolean isTablet = AppUtils.isTablet(this);
        // Columns are 5 on a tablet and 3 on a phone, replacing the 1 given to the constructor;
        // CatSpanSizeLookup with index 2 picks the span per position.
        gridLayoutManager.setSpanCount(isTablet ? 5 : 3);
        gridLayoutManager.setSpanSizeLookup(new CatSpanSizeLookup(this,2));
        recyclerView.setLayoutManager(gridLayoutManager);
        // The load-more listener shares the grid's layout manager and uses the same index 2 as the
        // span lookup.
        recyclerView.addOnScrollListener(new CategoryLoadTask(this, gridLayoutManager,2));
        recyclerView.addOnScrollListener(new CatBySeriesScrollListener(this));
        fab.setOnClickListener(new CatBySeriesClickListener(this,1));

        // First page request, issued only after the list and views exist.
        loadItems();

        findViewById(R.id.iv_filter).setOnClickListener(new CatBySeriesClickListener(this,2));
        findViewById(R.id.iv_search).setOnClickListener(new CatBySeriesClickListener(this,3));
    }

    public final void loadItems() {
        // The page value is read when the task is built; DispatchHandler tag 3 here differs from
        // the live screen's tag 2.
        new CategoryPageTask(this, page, categoryId, sourceType,
                new DispatchHandler(this,3)).execute(new String[0]);
    }

    public final void updateEmptyState() {
        // This check on items alone decides which of the two states is shown.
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
        // Removing old children stops repeated calls from piling up empty views.
        emptyContainer.removeAllViews();

        LayoutInflater inflater1 = (LayoutInflater) this.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // With no parent view, the root's layout_ attributes are dropped and FrameLayout default
        // params apply on addView.
        @SuppressLint("InflateParams") final View view = inflater1.inflate
                (R.layout.layout_empty, null);
        TextView tvInfo = view.findViewById(R.id.tv_empty_msg);
        tvInfo.setText(emptyMessage);
        view.findViewById(R.id.ll_empty_try).setOnClickListener(new CatBySeriesClickListener(this,4));
        emptyContainer.addView(view);
    }
}
