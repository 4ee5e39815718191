package com.cynobex.streambox.activity.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.AppCompatActivity;

import app.player.listeners.YouTubeInitListener;

import utils.AppUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.config.parse.oj;

import mobilepro.CynoBex.R;

import wrap.n_2;

import org.json.JSONObject;

import ug.a_2;

import webview.d_2;

public class YouTubePlayerActivity extends AppCompatActivity {

    public YouTubePlayerView youTubePlayerView;

    @Override
    public final int j() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupYouTubeWindow(this);

        // The "stream_id" extra is passed unchanged to the init listener.
        String videoUrl = getIntent().getStringExtra("stream_id");

        youTubePlayerView = findViewById(R.id.youtube_player_view);

        youTubePlayerView.setEnableAutomaticInitialization(false); // disable the automatic initialization and then initialize the YouTubePlayerView manually
        getLifecycle().a(youTubePlayerView);

        // replace the default player controls with the custom layout
        d_2 playerContainer = youTubePlayerView.c;
        // Keeps only child 0. With a single child, the count is 0 and nothing is removed.
        playerContainer.removeViews(1, playerContainer.getChildCount() - 1);
        // When a parent is given, View.inflate attaches the layout and returns the parent, so
        // customPlayerUi is playerContainer itself.
        final View customPlayerUi = View.inflate(playerContainer.getContext(), R.layout.custom_player_ui, playerContainer);
        YouTubeInitListener listener = new YouTubeInitListener(this, customPlayerUi, videoUrl);

        n_2 initializeOptions = new n_2(19);
        initializeOptions.m(0, "controls");
        final a_2 playerOptions = new a_2((JSONObject) initializeOptions.c);

        // Manual initialization runs only while youTubePlayerView.d is false. Otherwise nothing is
        // initialized and only the message below is logged.
        if (!youTubePlayerView.d) {
            youTubePlayerView.c.c(listener, true, playerOptions);
            return;
        }
        oj.n("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is handled here. Every other key goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
