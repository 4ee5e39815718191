/*
 * Plays one saved movie with Media3 and keeps it controllable from touch and from remote or media
 * keys. onCreate builds the player, binds it to the view, gives it a progressive source for the
 * file and registers the battery receiver. seekBy and onKeyDown steer the player afterwards.
 * onPause and onResume stop and restart playback as the screen leaves and returns, and onDestroy
 * releases the player and unregisters the receiver that onCreate registered.
 */
package com.cynobex.streambox.activity.player;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.nemosofts.AppCompatActivity;

import app.player.listeners.AspectRatioClickListener;
import app.player.listeners.BatteryLevelReceiver;
import app.player.listeners.PlayerEventListener;
import app.stream.core.StreamHelper;
import app.ui.CallbackDispatcher;

import com.cynobex.streambox.utit.player.CustomPlayerView;

import java.net.CookieManager;
import java.net.CookiePolicy;

import mobilepro.CynoBex.R;

import utils.AppUtils;

/**
 * Landscape player for a downloaded movie, started from the downloads list with the extras
 * "channel_title" and "channel_url" (the saved file).
 */
public class PlayerDownloadActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this player shares one cookie store; this class never installs
     * it as the CookieHandler default.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        // ACCEPT_ORIGINAL_SERVER keeps a cookie only when its domain matches the host that sent
        // it.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public CustomPlayerView playerView;
    public ExoPlayer player;
    public ProgressBar progressBar;
    public TextView titleView;
    public ImageView aspectRatioButton;
    public BatteryLevelReceiver batteryReceiver;

    /**
     * These empty defaults are replaced in onCreate by the intent extras.
     */
    public String channelTitle = "";
    public String channelUrl = "";

    // Each resize press installs the listener of the next mode: fill, zoom, fit, fill...
    public final AspectRatioClickListener fullScreenClickListener =
            new AspectRatioClickListener(this, 0);
    public final AspectRatioClickListener zoomClickListener = new AspectRatioClickListener(this, 1);
    public final AspectRatioClickListener fitClickListener = new AspectRatioClickListener(this, 2);

    @Override
    public final int j() {
        return R.layout.activity_player_single;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player stays in landscape whatever way the device is turned.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupPlayerWindow(this);
        AppUtils.setupPlayerDisplay(this);

        channelTitle = getIntent().getStringExtra("channel_title");
        channelUrl = getIntent().getStringExtra("channel_url");

        progressBar = findViewById(R.id.pb_player);
        titleView = findViewById(R.id.tv_player_title);
        titleView.setText(channelTitle);

        // The player is built before the view is looked up, because setPlayer needs the instance.
        player = new ExoPlayer.Builder(this).build();
        playerView = findViewById(R.id.nSoftsPlayerView);
        playerView.setPlayer(player);
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        // Only one file is ever set, so next and previous would have nothing to move to, while
        // rewind and fast-forward still seek within it.
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setControllerHideOnTouch(true);
        playerView.setControllerAutoShow(true);
        playerView.setControllerVisibilityListener(new CallbackDispatcher(this, 7));

        // The file is read through DefaultDataSource, which opens file paths and content URIs
        // directly; no network is needed.
        StreamHelper dataSource = new StreamHelper(this, null, new DefaultHttpDataSource.Factory());
        // A progressive source reads the URI as one continuous container file, not as an adaptive
        // manifest.
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSource)
                .createMediaSource(MediaItem.fromUri(Uri.parse(channelUrl))));
        // prepare starts loading, and play-when-ready makes playback begin as soon as enough is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        player.addListener(new PlayerEventListener(this, 0));

        aspectRatioButton = findViewById(R.id.exo_resize);
        aspectRatioButton.setOnClickListener(fullScreenClickListener);

        ImageView batteryInfoIcon = findViewById(R.id.iv_battery_info);
        batteryReceiver = new BatteryLevelReceiver(batteryInfoIcon, 4);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
        // at once and the icon needs no first change to be drawn.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        findViewById(R.id.iv_back_player).setOnClickListener(v -> finish());
    }

    /** Moves the playhead by offsetMs, kept between 0 and the duration while that is known. */
    public final void seekBy(long offsetMs) {
        // Worked example: at 5 000 ms a rewind of -10 000 gives -5 000, which Math.max raises to
        // 0. At 95 000 ms of a 100 000 ms file, +10 000 is cut to 100 000 by Math.min. While the
        // duration is C.TIME_UNSET only the floor of 0 applies.
        if (player != null) {
            long target = player.getCurrentPosition() + offsetMs;
            long duration = player.getDuration();
            player.seekTo(Math.max(0, duration == C.TIME_UNSET ? target : Math.min(target, duration)));
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down half of a key press is handled here; every other action goes to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back ends the player at once.
                    finish();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    if (player != null) {
                        // PLAY always gives true and PAUSE always gives false, while PLAY_PAUSE
                        // gives the opposite of the current play-when-ready state, toggling it.
                        player.setPlayWhenReady(keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                                || (keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE && !player.getPlayWhenReady()));
                    }
                    return true;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    seekBy(-10000);
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    seekBy(10000);
                    return true;
                default:
                    return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the screen goes into the background.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resume sets play-when-ready to true even when the user had paused before leaving.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release and unregister sit in one try, so an exception from either is only logged and
        // does not crash the teardown.
        try {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.stop();
                player.release();
            }
            if (batteryReceiver != null) {
                unregisterReceiver(batteryReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
