/*
 * Shows the details screen for one series whose id, name and cover arrive as Intent extras.
 * onCreate builds the helpers and empty lists, sets up the episode RecyclerView, then calls
 * loadSeriesInfo. That method sends get_series_info with the stored credentials through
 * SeriesInfoFetchTask, whose result goes to a DispatchHandler tagged 4. filterEpisodes rebuilds
 * filteredEpisodes from episodes according to seasonFilter and binds the list. Clickable controls
 * get DetailsSeriesClickListener instances holding this activity and indexes 0 to 3.
 */
package com.cynobex.streambox.activity;

import app.ui.DetailsSeriesClickListener;
import app.ui.SeriesEpisodeOpener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.UserEpisodeAdapter;

import fetch.SeriesInfoFetchTask;

import app.util.DispatchHandler;

import app.ads2.AdManager;
import app.ads2.StreamDatabase;

import app.stream.core.StreamHelper;

import proto.ToastUtils;

import model.Episode;

import java.util.ArrayList;

import mobilepro.CynoBex.R;

import dialog.LoadingDialog;

import network.RequestParams;

import utils.AppUtils;

public class DetailsSeriesActivity extends AppCompatActivity {

    public final static int defaultValue = 0;
    /**
     * Prefix for YouTube watch addresses; a video id is appended to the end.
     */
    public String trailerBaseUrl = "https://www.youtube.com/watch?v=";

    public LoadingDialog downloadHelper;
    public AdManager apiClient;
    public StreamDatabase watchHistory;
    public StreamHelper favouriteManager;
    public ImageView starOne, starTwo, starThree, starFour, starFive;
    public ImageView favIcon;
    public int retryCount = defaultValue;

    // Strings
    public String seriesId = "0", seriesName = "", seriesCover = "";
    /**
     * The value "0" means no season filter, so filterEpisodes shows every episode.
     */
    public String seasonFilter = "0";

    // Array List
    public ArrayList<Episode> episodes;
    public ArrayList<Episode> filteredEpisodes;
    public ArrayList allSeasons;

    // RecyclerView
    public RecyclerView episodesList;
    public UserEpisodeAdapter episodesAdapter;

    /**
     * Returns the layout resource for this screen, R.layout.activity_details_series.
     */
    @Override
    public int j() {
        return R.layout.activity_details_series;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        AppUtils.setupStatusBar(this);
        // setup Toolbar
        Toolbar tb_details = findViewById(R.id.toolbar);
        setSupportActionBar(tb_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        tb_details.setNavigationOnClickListener(new DetailsSeriesClickListener(this, 0));

        // Get data from Intent
        Intent intent = getIntent();
        seriesId = intent.getStringExtra("series_id");
        seriesName = intent.getStringExtra("series_name");
        seriesCover = intent.getStringExtra("series_cover");

        apiClient = new AdManager(this);
        watchHistory = new StreamDatabase(this);
        favouriteManager = new StreamHelper(this);
        allSeasons = new ArrayList<>();
        episodes = new ArrayList<>();
        filteredEpisodes = new ArrayList<>();
        // Replaces the AdManager created a few lines above. This instance, built with a
        // SeriesEpisodeOpener, is the one loadSeriesInfo and loadBanner use.
        apiClient = new AdManager(this, new SeriesEpisodeOpener(this));
        downloadHelper = new LoadingDialog(this);

        TextView tvSeriesName = findViewById(R.id.tv_title);
        tvSeriesName.setText(seriesName);

        starOne = findViewById(R.id.iv_star_1);
        starTwo = findViewById(R.id.iv_star_2);
        starThree = findViewById(R.id.iv_star_3);
        starFour = findViewById(R.id.iv_star_4);
        starFive = findViewById(R.id.iv_star_5);
        favIcon = findViewById(R.id.iv_fav);

        episodesList = findViewById(R.id.rv_episodes);
        episodesList.setHasFixedSize(true);
        // Orientation 1 is RecyclerView.VERTICAL, not reversed.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);
        episodesList.setLayoutManager(mLayoutManager);
        // With nested scrolling off, an enclosing scrolling parent moves the list instead of the
        // list scrolling by itself.
        episodesList.setNestedScrollingEnabled(false);

        // Runs only after apiClient has been replaced and the list is set up, so the request and
        // any later binding use those objects.
        loadSeriesInfo(); // Load series information

        findViewById(R.id.ll_play_trailer).setOnClickListener(new DetailsSeriesClickListener(this, 1));
        favIcon.setOnClickListener(new DetailsSeriesClickListener(this, 2));

        findViewById(R.id.iv_feedback).setOnClickListener(new DetailsSeriesClickListener(this, 3));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        apiClient.loadBanner(adContainer, "post_details");
    }

    // load series info
    public void loadSeriesInfo() {
        if (AppUtils.isNetworkAvailable(this)) {
            DispatchHandler response = new DispatchHandler(this, 4);
            // Sends the action get_series_info with the key series_id set to seriesId, plus the
            // credentials from favouriteManager.
            RequestParams params = apiClient.getApiRequest("get_series_info", "series_id", seriesId, favouriteManager.getUserName(), favouriteManager.getPassword());
            new SeriesInfoFetchTask(this, response, params).execute();
        } else {
            ToastUtils.showToast(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
        }
    }

    // filter episodes
    public void filterEpisodes() {
        // With no episodes at all, only the empty message is shown; filteredEpisodes and the
        // adapter are left as they were.
        if (episodes.isEmpty()) {
            findViewById(R.id.tv_empty_msg).setVisibility(View.VISIBLE);
        } else {
            if (!filteredEpisodes.isEmpty()) {
                filteredEpisodes.clear();
            }
            // Season values are compared as strings. For example, with seasonFilter "2" and
            // episodes in seasons "1", "1" and "2", only the third episode is kept.
            if (!seasonFilter.equals("0")) {
                for (int i = 0; i<episodes.size(); i++) {
                    if (episodes.get(i).season.equals(seasonFilter)) {
                        filteredEpisodes.add(episodes.get(i));
                    }
                }
            } else {
                filteredEpisodes.addAll(episodes);
            }

            // A match builds a fresh adapter on each call. When nothing matches, no adapter is
            // made and an existing one is only notified.
            if (!filteredEpisodes.isEmpty()) {
                episodesAdapter = new UserEpisodeAdapter(filteredEpisodes, seriesCover,new SeriesEpisodeOpener(this));
                episodesList.setAdapter(episodesAdapter);
            } else {
                if (episodesAdapter != null) {
                    episodesAdapter.notifyDataSetChanged();
                }
            }

            findViewById(R.id.tv_empty_msg).setVisibility(filteredEpisodes.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

}
