/*
 * Plays one stream URL from the launching intent in a landscape ExoPlayer screen. onCreate reads
 * the title and URL and builds a bandwidth meter and an HTTP data source factory. It then sets
 * track selection from the system captioning settings, builds the player, and wires up the custom
 * player view, controller and subtitle style. Last, it calls initializePlayer, which picks a media
 * source from the URL's inferred content type and starts playback. After that, hardware keys and
 * lifecycle callbacks drive the same player, and onDestroy releases it and unregisters the battery
 * receiver that onCreate registered.
 */
package com.cynobex.streambox.activity.player;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.accessibility.CaptioningManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.SubtitleView;
import androidx.nemosofts.AppCompatActivity;

import app.player.controls.BrightnessController;
import app.player.controls.ResourceLoader;
import app.player.listeners.ActionClickListener;
import app.player.listeners.BatteryLevelReceiver;
import app.player.listeners.ControlClickListener;
import app.player.listeners.PlayerEventListener;

import app.ui.CallbackDispatcher;

import app.ui2.MultiTypeHelper;

import utils.AppUtils;

import com.cynobex.streambox.utit.player.CustomPlayerView;

import gallery.util.ColorResolver;

import app.stream.core.StreamHelper;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Locale;

import mobilepro.CynoBex.R;

/**
 * Its fields are public and filled by onCreate. initializePlayer and the key handler read player,
 * titleView and dataSourceFactory, so neither may run before onCreate has set them.
 */
public class PlayerSingleURLActivity extends AppCompatActivity {

    public int playbackIndex = 0;

    public ProgressBar progressBar;
    public CustomPlayerView playerView;
    public TextView titleView;
    public ExoPlayer player;
    /**
     * Built once in onCreate. Only factories made with drm set to true receive it, as the transfer
     * listener for HTTP reads.
     */
    public DefaultBandwidthMeter drmSessionManager;

    public ImageView resizeButton;

    /**
     * onCreate replaces both with the channel_title and channel_url intent extras. getStringExtra
     * returns null when an extra is absent, so these empty defaults do not survive a missing
     * extra.
     */
    public String channelTitle = "";
    public String channelUrl = "";

    public StreamHelper dataSourceFactory;
    /**
     * Shared by every instance of the activity. onCreate reinstalls it as the process default
     * after createDataSourceFactory has swapped in its own manager.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public BatteryLevelReceiver batteryReceiver;

    /**
     * Each call replaces the process-wide default CookieHandler with a new, empty CookieManager.
     * Cookies held by the previous default stop being used. When drm is false, no bandwidth meter
     * goes to either the HTTP factory or the data source factory.
     */
    public final StreamHelper createDataSourceFactory(boolean drm) {
        DefaultBandwidthMeter drmSessionManager = null;
        if (drm) {
            drmSessionManager = this.drmSessionManager;
        }

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        DefaultHttpDataSource.Factory playerConfig = new DefaultHttpDataSource.Factory();
        playerConfig.setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)));
        playerConfig.setTransferListener(drmSessionManager);
        // Allows redirects that switch between http and https. The next setting keeps a POST as a
        // POST across a 302 instead of turning it into a GET.
        playerConfig.setAllowCrossProtocolRedirects(true);
        playerConfig.setKeepPostFor302Redirects(true);
        return new StreamHelper(this, drmSessionManager, playerConfig);
    }

    /**
     * Returns the layout resource for this screen. Every view id that onCreate looks up must exist
     * in it, or the later calls on those views fail.
     */
    @Override
    public final int j() {
        return R.layout.activity_player_single;
    }

    /**
     * Clamps the target to the range 0 to duration. With duration 60000 and position 55000, +10000
     * gives min(65000, 60000) = 60000. At position 5000, -10000 gives max(0, -5000) = 0. When the
     * duration is unknown, only the lower bound applies.
     */
    public final void seekBy(long positionMs) {
        try {
            if (player != null) {
                long durationMs = player.getDuration();
                positionMs = Math.max(0, durationMs == C.TIME_UNSET ? player.getCurrentPosition() + positionMs
                        : Math.min(player.getCurrentPosition() + positionMs, durationMs));
                player.seekTo(positionMs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initializePlayer() {

        // Without a network, only a toast is shown and the player gets no media source. Nothing
        // here retries later.
        if (AppUtils.isNetworkAvailable(this)) {
            titleView.setText(channelTitle);
            Uri uri = Uri.parse(channelUrl);

            // The type is inferred from the URI path: a path ending in .m3u8 gives HLS and one
            // ending in .mpd gives DASH. Unrecognised endings fall to the default branch.
            int type = Util.inferContentType(uri);

            MediaSource mediaSource = null;

            MediaItem mediaItem = MediaItem.fromUri(uri);

            // DASH and SmoothStreaming each build a second factory without the bandwidth meter. HLS
            // and the default branch reuse the factory built in onCreate with it.
            // RTSP uses none of them. Any other type takes the default branch.
            switch (type) {
                case C.CONTENT_TYPE_DASH ->
                        mediaSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory), createDataSourceFactory(false)).createMediaSource(mediaItem);
                case C.CONTENT_TYPE_SS ->
                        mediaSource = new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactory), createDataSourceFactory(false)).createMediaSource(mediaItem);
                case C.CONTENT_TYPE_HLS ->
                        mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                case C.CONTENT_TYPE_RTSP ->
                        mediaSource = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                default ->
                        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
            }

            // The source must be set before prepare so that prepare loads it.
            // setPlayWhenReady(true) then starts playback as soon as enough is buffered.
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
        } else {
            Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupPlayerWindow(this);
        AppUtils.setupPlayerDisplay(this);

        channelTitle = getIntent().getStringExtra("channel_title");
        channelUrl = getIntent().getStringExtra("channel_url");

        progressBar = findViewById(R.id.pb_player);
        titleView = findViewById(R.id.tv_player_title);

        // Must be built before createDataSourceFactory(true), because that call reads this field.
        // Swapping the order would hand the factory a null meter.
        drmSessionManager = new DefaultBandwidthMeter.Builder(this).build();

        dataSourceFactory = createDataSourceFactory(true);
        // createDataSourceFactory has just installed a fresh CookieManager as the default handler.
        // This puts the shared static one back.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        AppUtils.startNetworkCallback();

        DefaultRenderersFactory dashDataSourceFactory = new DefaultRenderersFactory(this);
        dashDataSourceFactory.setExtensionRendererMode(1);

        DefaultTrackSelector subtitleSettings = new DefaultTrackSelector(this);

        // The caption settings come from the system accessibility captioning service.
        CaptioningManager captioningManager = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        // The ignored text selection flags are set only while system captions are off, so the
        // selector disregards that flag when choosing a text track.
        if (!captioningManager.isEnabled()) {
            DefaultTrackSelector.Parameters.Builder subtitleStyle = subtitleSettings.buildUponParameters();
            subtitleStyle.setIgnoredTextSelectionFlags(1);
            subtitleSettings.setParameters(subtitleStyle);
        }
        // If the caption locale is set, it becomes the preferred text language as an ISO 639-2
        // code; an English locale gives eng.
        Locale locale = captioningManager.getLocale();
        if (locale != null) {
            DefaultTrackSelector.Parameters.Builder subtitleStyle = subtitleSettings.buildUponParameters();
            subtitleStyle.setPreferredTextLanguage(locale.getISO3Language());
            subtitleSettings.setParameters(subtitleStyle);
        }

        // The renderers factory can only be supplied when the builder is created, so it is passed
        // here rather than through a setter.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this, dashDataSourceFactory);

        // Every setter on the builder checks that it has not built yet. build() marks it built,
        // so all builder writes must stay above that point.
        builder.setTrackSelector(subtitleSettings);

        DefaultMediaSourceFactory listener = new DefaultMediaSourceFactory(this);

        builder.setMediaSourceFactory(listener);

        player = builder.build();

        // 3 is the movie content type; the player handles audio focus.
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true);

        new MultiTypeHelper(this);

        // These preferences decide whether the VR and subtitle buttons show. Both default to shown
        // when the key has never been written.
        SharedPreferences sharedPreferences = getSharedPreferences("setting_streambox", MODE_PRIVATE);
        sharedPreferences.edit();

        playerView = findViewById(R.id.nSoftsPlayerView);

        // assign player to playerView
        playerView.setPlayer(player);

        playerView.setShowVrButton(sharedPreferences.getBoolean("ui_player_vr", true));
        playerView.setShowSubtitleButton(sharedPreferences.getBoolean("ui_player_subtitle", true));
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowShuffleButton(true);

        playerView.setControllerHideOnTouch(true);
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener(new CallbackDispatcher(this, 9));

        try
        {
            // Writes the ResourceLoader into PlayerControlView's declared field named l by
            // reflection. If that field is absent or cannot be written, the trace is printed and
            // the controller keeps its existing value.
            PlayerControlView playerControlView = playerView.findViewById(R.id.exo_controller);
            ResourceLoader resourceLoader = new ResourceLoader(getResources());
            Class<?> playerControlViewClass = PlayerControlView.class;
            Field resourceLoaderDeclaredField = playerControlViewClass.getDeclaredField("l");
            resourceLoaderDeclaredField.setAccessible(true);
            resourceLoaderDeclaredField.set(playerControlView, resourceLoader);
        }
        catch ( NoSuchFieldException | IllegalAccessException exception)
        {
            exception.printStackTrace();
        }

        try {
            // edge type 1 = outline
            CaptionStyleCompat subtitleStyle = new CaptionStyleCompat(Color.WHITE, ColorResolver.getColor(this, R.color.bg_subtitle_view),  Color.TRANSPARENT, 1, Color.TRANSPARENT, null);
            // Embedded font sizes and styles are turned off so the style built above applies to
            // every cue. The bottom padding is ten percent of the view's height.
            if (playerView.getSubtitleView() != null) {
                SubtitleView subtitleView = playerView.getSubtitleView();
                subtitleView.setApplyEmbeddedFontSizes(false);
                subtitleView.setApplyEmbeddedStyles(false);
                subtitleView.setBottomPaddingFraction(0.1f);
                subtitleView.setStyle(subtitleStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // player setup
        initializePlayer();

        // player listener
        PlayerEventListener playerEventListener = new PlayerEventListener(this, 4);
        player.addListener(playerEventListener);

        resizeButton = findViewById(R.id.exo_resize);
        resizeButton.setOnClickListener(resizeClickListener);

        ImageView batteryInfoButton = findViewById(R.id.iv_battery_info);
        batteryReceiver = new BatteryLevelReceiver(batteryInfoButton, 3);
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once. onDestroy unregisters this receiver.
        registerReceiver(batteryReceiver, ifilter);

        findViewById(R.id.iv_media_info).setOnClickListener(new ActionClickListener(this, 0));

        findViewById(R.id.iv_back_player).setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * These field initializers run when the activity is constructed, before onCreate. That is why
     * resizeClickListener is already set when onCreate attaches it, even though it is declared
     * below onCreate.
     */
    public final ControlClickListener secondaryListener = new ControlClickListener(this, 1);
    public final ControlClickListener tertiaryListener = new ControlClickListener(this, 2);
    public final ControlClickListener resizeClickListener = new ControlClickListener(this, 0);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's decoders and network resources. Unregistering pairs with
        // the registerReceiver call in onCreate.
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

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here. Key-up events and unlisted keys go to the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {

                if (player != null) {
                    // PLAY always sets true and PAUSE always sets false, while PLAY_PAUSE toggles.
                    // For example, while playing, getPlayWhenReady is true, so PLAY_PAUSE sets
                    // false.
                    player.setPlayWhenReady(keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                            || (keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE && !player.getPlayWhenReady()));
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                // Both keys seek ten seconds in their direction through seekBy, which keeps the
                // target within the media.
                seekBy(-10000);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                seekBy(10000);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                // Stop only pauses. The player keeps its position and media, so a later play key
                // continues from the same point.
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        player.getPlaybackState();
                    }
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only if playback was requested, and leaves an already paused player untouched.
        if (player != null) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        try {
            // Both restart and resume request playback without condition. Returning to the screen
            // therefore plays again even if the user had paused before leaving.
            if (player != null) {
                player.setPlayWhenReady(true);
                player.getPlaybackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (player != null) {
                player.setPlayWhenReady(true);
                player.getPlaybackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Uses the same guard as onPause. When both run, this one finds play-when-ready
            // already false and does nothing.
            if (player != null && player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
