/*
 * Plays live channels from the shared playlist and lets the user move through it with the remote.
 * onCreate wires the views, builds the HTTP data source and the player, and then calls
 * startPlayback. startPlayback does all the work for one channel: it checks the network and the
 * login, builds the URL, sets the media source, updates the heart, saves the recent row and
 * requests the guide. playSelected and changeChannel both go through it, so every switch of
 * channel repeats all of these steps. The one data source from createStreamHelper is reused by
 * every media source, and onDestroy releases the player and the receiver.
 */
package com.cynobex.streambox.activity.player;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.nemosofts.AppCompatActivity;

import app.ads2.StreamDatabase;
import app.ads2.AdManager;
import app.fetch.DataLoadTask;
import app.flow.TaggedCallback;
import app.player.listeners.BatteryLevelReceiver;
import app.player.listeners.LiveControllerVisibilityListener;
import app.player.listeners.PlayerEventListener;
import app.stream.core.StreamHelper;

import com.cynobex.streambox.utit.player.CustomPlayerView;

import config.AdConfig;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import mobilepro.CynoBex.R;

import model.LiveChannel;


import utils.AppUtils;

/**
 * Landscape player for live channels. The channel list and the current channel come from the
 * static AdConfig.playlist and selectedPosition, which the live lists fill before starting it.
 * The programme now on air is loaded from the provider's EPG (DataLoadTask type 3).
 */
public class PlayerLiveActivity extends AppCompatActivity {

    /**
     * Static, so one cookie store is shared by every instance; onCreate makes it the process-wide
     * CookieHandler default.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        // Cookies are stored only when set by the host that served the response.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public CustomPlayerView playerView;
    public ExoPlayer player;
    public ProgressBar progressBar;
    public TextView titleView;
    public ImageView resizeButton;
    public ImageView playPauseIcon;
    public ImageView favIcon;
    public LinearLayout retryLayout;
    public LinearLayout epgLayout;
    public TextView epgTitle;
    public TextView epgTime;

    public BatteryLevelReceiver batteryReceiver;

    // Retry counter spent by PlayerEventListener, reset to 1 whenever playback is ready.
    public int retryCount = 1;
    /**
     * Starts at 0, the first of the three values the resize button cycles through.
     */
    public int resizeMode = 0;

    /**
     * Holds the saved login, the server URL, the user agent and the preferences that playback
     * reads.
     */
    public StreamHelper streamHelper;
    public StreamDatabase database;
    /**
     * A single meter is created for the activity and is handed to both the HTTP factory and the
     * data source that wraps it.
     */
    public DefaultBandwidthMeter bandwidthMeter;
    /**
     * Built once in onCreate and reused by every HLS or progressive source that startPlayback
     * creates.
     */
    public StreamHelper dataSourceHelper;

    @Override
    public final int j() {
        return R.layout.activity_player_live;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupPlayerWindow(this);
        AppUtils.setupPlayerDisplay(this);

        streamHelper = new StreamHelper(this);
        database = new StreamDatabase(this);

        progressBar = findViewById(R.id.pb_player);
        titleView = findViewById(R.id.tv_player_title);
        playPauseIcon = findViewById(R.id.iv_play_pause);
        retryLayout = findViewById(R.id.ll_retry);
        epgLayout = findViewById(R.id.ll_epg);
        epgTitle = findViewById(R.id.tv_epg_title);
        epgTime = findViewById(R.id.tv_epg_time);
        favIcon = findViewById(R.id.iv_fav);
        favIcon.setOnClickListener(v -> toggleFavourite());

        // The meter must exist before createStreamHelper runs, because that method reads this
        // field.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        dataSourceHelper = createStreamHelper();
        // createStreamHelper has just installed its own CookieManager as the process-wide default,
        // so this puts the shared static manager back.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        player = new ExoPlayer.Builder(this).build();
        playerView = findViewById(R.id.nSoftsPlayerView);
        playerView.setPlayer(player);
        SharedPreferences preferences = streamHelper.preferences;
        // Both buttons are shown when the preference has never been saved.
        playerView.setShowVrButton(preferences.getBoolean("ui_player_vr", true));
        playerView.setShowSubtitleButton(preferences.getBoolean("ui_player_subtitle", true));
        // A live stream has nothing to skip through.
        playerView.setShowFastForwardButton(false);
        playerView.setShowRewindButton(false);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setControllerHideOnTouch(true);
        playerView.setControllerAutoShow(true);
        playerView.setControllerVisibilityListener(new LiveControllerVisibilityListener(this));

        // startPlayback can return early with no source set (no network, an empty playlist or no
        // login); the retry layout then calls playSelected to try again.
        startPlayback();
        player.addListener(new PlayerEventListener(this, 2));

        // Presses cycle the resize mode: fit (0), fill (3), zoom (4).
        resizeButton = findViewById(R.id.exo_resize);
        resizeButton.setOnClickListener(v -> {
            // The order is 0 to 3, 3 to 4 and 4 back to 0, and any other value also falls back to
            // 0.
            resizeMode = resizeMode == 0 ? 3 : resizeMode == 3 ? 4 : 0;
            playerView.setResizeMode(resizeMode);
            AppUtils.showResizeModeLabel(playerView,
                    resizeMode == 0 ? "Fit" : resizeMode == 3 ? "Full Scree" : "Zoom");
        });
        playPauseIcon.setOnClickListener(v -> {
            // The icon is chosen from the state just written, so it shows pause while playing and
            // play while paused.
            player.setPlayWhenReady(!player.getPlayWhenReady());
            playPauseIcon.setImageResource(
                    player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
        });
        retryLayout.setOnClickListener(v -> playSelected());

        ImageView batteryInfoIcon = findViewById(R.id.iv_battery_info);
        batteryReceiver = new BatteryLevelReceiver(batteryInfoIcon, 1);
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        findViewById(R.id.iv_back_player).setOnClickListener(v -> finish());
    }

    /** Plays the channel at AdConfig.selectedPosition with a full retry budget. */
    public final void playSelected() {
        // retryCount goes back to 1 so the new channel gets a fresh retry budget, and the retry
        // layout is hidden before the new attempt starts.
        retryCount = 1;
        retryLayout.setVisibility(View.GONE);
        playPauseIcon.setVisibility(View.VISIBLE);
        startPlayback();
    }

    /**
     * Builds the channel's URL from the saved login and the "live_format" setting, plays it,
     * shows its heart (fav_live), records the channel as recent and loads its programme guide.
     */
    public final void startPlayback() {
        // With no network only a toast is shown; the player keeps whatever source it had.
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.err_internet_not_connected),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences preferences = streamHelper.preferences;
        // With an empty playlist or no saved login, the method returns without any message.
        if (AdConfig.playlist.isEmpty() || !preferences.getBoolean("islogged", false)) {
            return;
        }
        // selectedPosition is used as it stands; changeChannel only stores positions inside the
        // playlist.
        LiveChannel channel = (LiveChannel) AdConfig.playlist.get(AdConfig.selectedPosition);
        titleView.setText(channel.name);
        // The heart shows whether a fav_live row with this stream id exists.
        favIcon.setImageResource(Boolean.TRUE.equals(database.hasLive("fav_live", channel.streamId))
                ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

        // "live_format" 2 asks for HLS; the default and 1 give an MPEG-TS stream, for example
        // ".../live/<user>/<pass>/42.ts".
        String extension = preferences.getInt("live_format", 0) == 2 ? "m3u8" : "ts";
        Uri uri = Uri.parse(streamHelper.getServerUrl() + "live/" + streamHelper.getUsername() + "/"
                + streamHelper.getPassword() + "/" + channel.streamId + "." + extension);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // 2 is HLS; any other type plays as a progressive stream.
        MediaSource mediaSource = Util.inferContentType(uri) == C.CONTENT_TYPE_HLS
                ? new HlsMediaSource.Factory(dataSourceHelper).createMediaSource(mediaItem)
                : new ProgressiveMediaSource.Factory(dataSourceHelper).createMediaSource(mediaItem);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        try {
            // recent_live is capped at the "live_limit" setting, 20 by default; a failed save is
            // only logged, so the guide is still requested.
            database.saveLive("recent_live", channel, preferences.getInt("live_limit", 20));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadEpg(channel.streamId);
    }

    /** The heart adds the playing channel to fav_live or deletes its row, as the series details' heart does. */
    public final void toggleFavourite() {
        // This reads the same selectedPosition as startPlayback, so it acts on the channel now
        // playing.
        LiveChannel channel = (LiveChannel) AdConfig.playlist.get(AdConfig.selectedPosition);
        if (Boolean.TRUE.equals(database.hasLive("fav_live", channel.streamId))) {
            // The delete matches on stream_id, so every fav_live row with that id is removed.
            database.database.delete("fav_live", "stream_id=?", new String[]{channel.streamId});
            favIcon.setImageResource(R.drawable.ic_favorite_border);
            Toast.makeText(this, getString(R.string.fav_remove_success), Toast.LENGTH_SHORT).show();
        } else {
            // Favourites are saved with a limit of 0, while recent channels use "live_limit".
            database.saveLive("fav_live", channel, 0);
            favIcon.setImageResource(R.drawable.ic_favorite);
            Toast.makeText(this, getString(R.string.fav_success), Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks the provider for the channel's short EPG; DataLoadTask shows the first listing. */
    public final void loadEpg(String streamId) {
        // The request carries the user name and password from the saved login, and the
        // TaggedCallback receives the answer.
        new DataLoadTask(this, new TaggedCallback(this, 8), AdManager.getApiRequest("get_short_epg", "stream_id", streamId,
                streamHelper.getUsername(), streamHelper.getPassword())).execute(new String[0]);
    }

    /** An HTTP data source with the configured user agent, its transfers timed by the meter. */
    public final StreamHelper createStreamHelper() {
        // Each call installs a new manager as the process-wide default; onCreate then sets the
        // shared static one back.
        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(manager);
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        // When the saved user agent is empty, Util.getUserAgent builds one from the app name.
        httpFactory.setUserAgent(streamHelper.getUserAgent().isEmpty()
                ? Util.getUserAgent(this, getString(R.string.app_name))
                : streamHelper.getUserAgent());
        httpFactory.setTransferListener(bandwidthMeter);
        // Redirects may switch between http and https, and a POST stays a POST across a 302
        // redirect.
        httpFactory.setAllowCrossProtocolRedirects(true);
        httpFactory.setKeepPostFor302Redirects(true);
        return new StreamHelper(this, bandwidthMeter, httpFactory);
    }

    /** Moves to the channel step places away in the playlist, if there is one. */
    public final void changeChannel(int step) {
        // Example: at position 0 a step of -1 gives -1 and nothing happens; at the last position a
        // step of +1 is also refused, so the list never wraps.
        int position = AdConfig.selectedPosition + step;
        if (position >= 0 && position < AdConfig.playlist.size()) {
            AdConfig.selectedPosition = position;
            playSelected();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled, as in the download player.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    if (player != null) {
                        player.setPlayWhenReady(keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                                || (keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE && !player.getPlayWhenReady()));
                    }
                    return true;
                // Channel up and media next both move one place forward, and the two down keys
                // below move one place back.
                case KeyEvent.KEYCODE_CHANNEL_UP:
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    changeChannel(1);
                    return true;
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    changeChannel(-1);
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
        // Live playback restarts on return even when the user had paused before leaving.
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
