package com.cynobex.streambox.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.TaggedCallback;

import app.ui.SearchClickListener;
import app.ui.SearchEditorListener;
import app.ui.SearchResultsHandler;

import mobilepro.CynoBex.R;

import app.fetch.DataLoadTask;

import utils.AppUtils;

public class SearchActivity extends AppCompatActivity {

    public EditText searchEditText;
    public RecyclerView resultsRecycler;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String searchType;
    public static final int DEFAULT_INT = 0;

    @Override
    public int j() {
        return R.layout.activity_search;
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
        toolbar.setNavigationOnClickListener(new SearchClickListener(this, 0));

        // Search type from the intent
        String incoming = getIntent().getStringExtra("type");
        // A missing extra falls back to movies. An unrecognised type is also titled as movies, and
        // startSearch sends it to the movie branch.
        searchType = incoming;
        if (incoming != null) {
            if (incoming.equals("date_tv")) {
                setTitle("Search Live TV");
            } else if (searchType.equals("date_series")) {
                setTitle("Search Series");
            } else {
                setTitle("Search Movies");
            }
        } else {
            setTitle("Search Movies");
            searchType = "date_movies";
        }

        // View bindings
        emptyContainer = findViewById(R.id.fl_empty);
        progressBar    = findViewById(R.id.pb);
        resultsRecycler = findViewById(R.id.rv);
        resultsRecycler.setHasFixedSize(true);
        
        GridLayoutManager layoutManager = new GridLayoutManager(1);
        if (AppUtils.isTablet(this)) {
            layoutManager.setSpanCount(5);
        } else {
            layoutManager.setSpanCount(3);
        }
        resultsRecycler.setLayoutManager(layoutManager);

        searchEditText = findViewById(R.id.edt_search);
        searchEditText.setOnEditorActionListener(new SearchEditorListener(this));

        View searchBtn = findViewById(R.id.iv_search);
        searchBtn.setOnClickListener(new SearchClickListener(this, 1));
    }

    // Shows the results list, or the empty view when there is nothing to show
    public void updateResultsVisibility(Boolean hasError) {
        if (Boolean.FALSE.equals(hasError)) {
            resultsRecycler.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            resultsRecycler.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            
            // Clearing first keeps repeated calls from stacking several empty views.
            emptyContainer.removeAllViews();
            // With a null parent, the layout_* attributes on row_empty's root are not applied.
            View customEmpty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_empty, null);
            
            View subMsg = customEmpty.findViewById(R.id.tv_empty_msg_sub);
            subMsg.setVisibility(View.GONE);
            emptyContainer.addView(customEmpty);
        }
    }

    /**
     * The query is the current text as typed, including empty text. searchType is never null after
     * onCreate, so the switch cannot receive null.
     */
    public void startSearch() {
        switch (searchType) {
            case "date_tv":
                // Live TV uses the constructor overload that takes an extra byte argument.
                new DataLoadTask(this, searchEditText.getText().toString(),
                        new SearchResultsHandler(this, 1), (byte) 0)
                        .execute();
                break;
            case "date_series":
                new DataLoadTask(this, searchEditText.getText().toString(),
                        new TaggedCallback(this, 7)).execute();
                break;
            default:
                new DataLoadTask(this, searchEditText.getText().toString(),
                        new SearchResultsHandler(this, 0))
                        .execute();
                break;
        }
    }
}
