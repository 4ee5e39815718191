package com.cynobex.streambox.activity.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.AppCompatActivity;

import app.player.listeners.YouTubeInitListener;

import utils.AppUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import mobilepro.CynoBex.R;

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
        getLifecycle().addObserver(youTubePlayerView);

        // replace the default player controls with the custom layout: the player keeps only its
        // web view and inflates the layout into its container, which is returned as customPlayerUi.
        final View customPlayerUi = youTubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui);
        YouTubeInitListener listener = new YouTubeInitListener(this, customPlayerUi, videoUrl);

        // controls=0: the IFrame player shows no controls of its own.
        final IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(0).build();

        // Manual initialization runs only while automatic initialization is off. Otherwise nothing
        // is initialized and only the message below is logged.
        if (!youTubePlayerView.getEnableAutomaticInitialization()) {
            youTubePlayerView.initialize(listener, true, playerOptions);
            return;
        }
        Log.e("YouTubePlayerView", "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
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
