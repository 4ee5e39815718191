/*
 * Shows the details screen for one movie whose id, name, icon and rating arrive as Intent extras.
 * onCreate reads the extras, builds the helpers, binds the title, star and action views, then
 * calls loadMovieInfo. loadMovieInfo sends a get_vod_info request with the stored user name and
 * password through ConfigFetchTask, and the result goes to a TaggedCallback tagged 3. Each
 * clickable control gets a DetailsMovieClickListener holding this activity and its own index from
 * 0 to 5, so the public fields are how those listeners reach the screen's state. The history
 * database opened here is closed in onDestroy.
 */
package com.cynobex.streambox.activity;

import app.ui.DetailsMovieClickListener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.fetch.ConfigFetchTask;

import app.flow.TaggedCallback;

import app.ads2.AdManager;
import app.ads2.StreamDatabase;

import app.stream.core.StreamHelper;

import proto.ToastUtils;

import model.ChannelHolder;
import model.OpenActivityRunnable;

import mobilepro.CynoBex.R;

import dialog.LoadingDialog;

import network.RequestParams;

import utils.AppUtils;

import androidx.core.content.ContextCompat;

public class DetailsMovieActivity extends AppCompatActivity {

    public final static int defaultValue = 0;
    public LoadingDialog downloadHelper;
    public AdManager apiClient;
    public StreamDatabase watchHistory;
    public StreamHelper favouriteManager;
    /**
     * Kept as public fields, not locals, so objects given this activity can reach these views
     * after onCreate returns.
     */
    public ImageView starOne, starTwo, starThree, starFour, starFive;
    public ImageView downloadIcon, favIcon;
    /**
     * Starts at defaultValue, which is 0.
     */
    public int retryCount = defaultValue;

    // ChannelHolder Class
    public ChannelHolder movieLoader;
    // Movie Extra Class
    public OpenActivityRunnable movieExtra;

    // Strings
    public String streamRating;
    /**
     * Null when the launching Intent has no stream_id extra; the value is then passed on unchanged
     * to the request and the history lookup.
     */
    public String streamID;
    public String streamName, streamImg;

    /**
     * Returns the layout resource for this screen, R.layout.activity_details_movie.
     */
    @Override
    public int j() {
        return R.layout.activity_details_movie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        AppUtils.setupStatusBar(this);
        // setup Toolbar
        Toolbar tb_details = findViewById(R.id.toolbar);
        setSupportActionBar(tb_details);
        // After setSupportActionBar this is normally non-null; the check avoids a
        // NullPointerException if no action bar is available.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        tb_details.setNavigationOnClickListener(new DetailsMovieClickListener(this, 0));

        // Get data
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so any of these four fields can be null;
        // setText(null) on the title just shows nothing.
        streamID = intent.getStringExtra("stream_id");
        streamName = intent.getStringExtra("stream_name");
        streamImg = intent.getStringExtra("stream_icon");
        streamRating = intent.getStringExtra("stream_rating");

        // These helpers must exist before loadMovieInfo runs further down, because it calls
        // apiClient.getApiRequest and favouriteManager for the credentials.
        apiClient = new AdManager(this);
        watchHistory = new StreamDatabase(this);
        favouriteManager = new StreamHelper(this);
        downloadHelper = new LoadingDialog(this);

        TextView txt_name = findViewById(R.id.tv_title);
        txt_name.setText(streamName);

        // Looked up before loadMovieInfo starts the request, so the fields are already set
        // whenever the response is handled.
        starOne = findViewById(R.id.iv_star_1);
        starTwo = findViewById(R.id.iv_star_2);
        starThree = findViewById(R.id.iv_star_3);
        starFour = findViewById(R.id.iv_star_4);
        starFive = findViewById(R.id.iv_star_5);
        downloadIcon = findViewById(R.id.iv_download);
        favIcon = findViewById(R.id.iv_fav);

        loadMovieInfo(); // Load movie information

        findViewById(R.id.ll_play_movie).setOnClickListener(new DetailsMovieClickListener(this, 1));
        findViewById(R.id.ll_play_trailer).setOnClickListener(new DetailsMovieClickListener(this, 2));
        findViewById(R.id.ll_download).setOnClickListener(new DetailsMovieClickListener(this, 3));

        TextView tv_play = findViewById(R.id.tv_play_movie);
        // Boolean.TRUE.equals switches the label to resume only on a true result; any other
        // result, null included, leaves play.
        if (Boolean.TRUE.equals(watchHistory.hasMovieSeek(streamID, streamName))) {
            tv_play.setText(R.string.resume);
        } else {
            tv_play.setText(R.string.play);
        }

        favIcon.setOnClickListener(new DetailsMovieClickListener(this, 4));

        findViewById(R.id.iv_feedback).setOnClickListener(new DetailsMovieClickListener(this, 5));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        // Fills the ll_adView container with a banner under the placement key post_details.
        apiClient.loadBanner(adContainer, "post_details");
    }

    // load Movie info
    public void loadMovieInfo() {
        // When offline, only a short toast is shown; nothing here retries, so the screen keeps
        // just the Intent data.
        if (AppUtils.isNetworkAvailable(this)) {
            TaggedCallback response = new TaggedCallback(this, 3);
            // Builds the request from the action get_vod_info, the key vod_id with streamID as its
            // value, and the user name and password held by favouriteManager.
            RequestParams params = apiClient.getApiRequest("get_vod_info", "vod_id", streamID, favouriteManager.getUserName(), favouriteManager.getPassword());
            new ConfigFetchTask(this, response, params).execute();
        } else {
            ToastUtils.showToast(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDestroy() {
        // Closing is wrapped so an exception from the database cannot stop super.onDestroy from
        // running.
        try {
            watchHistory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // check storage permission for the running Android version
    public Boolean checkStoragePermission() {
        // Picks the permission by API level: 33 and up READ_MEDIA_VIDEO, 29 to 32
        // READ_EXTERNAL_STORAGE, below 29 WRITE_EXTERNAL_STORAGE. A false return means a request
        // was just started under code 1; the answer only arrives later in
        // onRequestPermissionsResult, so the caller must try again after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 1);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        } else { // Below android 10
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        }

    }

    // Handle Permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the requests from checkStoragePermission, and 103 is handled the same
        // way. An empty grantResults, as for a cancelled request, counts as denied and shows the
        // toast. A grant does nothing here, so the user has to repeat the action.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted condition
                } else {
                    Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
                }
                break;
            case 103:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted condition
                } else {
                    Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
