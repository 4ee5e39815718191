/*
 * Plays one movie stream full screen in landscape, starting from the position the database last
 * saved for this stream id and name. onCreate reads the stream's extras and builds an ExoPlayer
 * with caption-aware track selection. It then styles the player view and calls startPlayback,
 * which composes the stream URL from the stored server and credentials, picks a media source by
 * content type and records the movie as recent. createStreamHelper supplies the HTTP data source
 * helpers and hands them the shared bandwidth meter appCache, which must exist before it is
 * called. Lifecycle callbacks pause and resume the player, and onDestroy saves the current
 * position before releasing the player and unregistering the battery receiver.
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

import app.player.listeners.BatteryLevelReceiver;
import app.player.listeners.MediaInfoClickListener;
import app.player.listeners.PlayerEventListener;
import app.player.listeners.ResizeClickListener;

import gallery.util.ColorResolver;

import com.cynobex.streambox.utit.player.CustomPlayerView;

import app.ads2.StreamDatabase;

import app.ui.CallbackDispatcher;

import app.player.controls.BrightnessController;
import app.player.controls.ResourceLoader;

import mobilepro.CynoBex.R;

import model.MovieItem;

import app.stream.core.StreamHelper;

import proto.ToastUtils;

import utils.AppUtils;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Locale;

public class PlayerMovieActivity extends AppCompatActivity {

    /**
     * Process-wide cookie store. The static block sets its policy once when the class loads, and
     * onCreate installs it again as the default handler.
     */
    public static final CookieManager cookieManager = new CookieManager();

    public CustomPlayerView playerView;
    public ExoPlayer player;
    public ProgressBar progressBar;
    public TextView titleView;
    public ImageView resizeButton;

    public BatteryLevelReceiver batteryReceiver;

    public int count = 0;

    /**
     * These defaults are replaced in onCreate by the intent extras, which are null when an extra
     * is missing. streamId and movieName together key the saved seek position.
     */
    public String streamId = "";
    public String containerExtension = ".mp4";
    public String movieName = "";
    public String rating = "";
    public String icon = "";

    public StreamHelper streamHelper;
    public StreamDatabase database;

    /**
     * Bandwidth meter given as transfer listener only to helpers built with true, so it has to be
     * created before createStreamHelper(true) runs.
     */
    public DefaultBandwidthMeter appCache;
    /**
     * Shared helper used by the HLS and progressive loaders and by the DASH and SmoothStreaming
     * chunk loaders in startPlayback.
     */
    public StreamHelper dataSourceHelper;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public final int j() {
        return R.layout.activity_player_movie;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked before the window and views are set up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupSystemBars(this);
        AppUtils.setupNavigationBar(this);

        streamId = getIntent().getStringExtra("stream_id");
        containerExtension = getIntent().getStringExtra("container");
        movieName = getIntent().getStringExtra("movie_name");
        rating = getIntent().getStringExtra("stream_rating");
        icon = getIntent().getStringExtra("stream_icon");

        database = new StreamDatabase(this);
        streamHelper = new StreamHelper(this);

        progressBar = findViewById(R.id.pb_player);
        titleView = findViewById(R.id.tv_player_title);

        // Built before createStreamHelper(true) reads appCache; otherwise the shared helper would
        // get a null listener.
        appCache = new DefaultBandwidthMeter.Builder(this).build();
        dataSourceHelper = createStreamHelper(true);
        // createStreamHelper has just installed a fresh CookieManager as the default, so this test
        // is true here and puts the static cookieManager back.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        AppUtils.initialize();

        DefaultRenderersFactory streamFactory = new DefaultRenderersFactory(this);
        streamFactory.setExtensionRendererMode(1);

        DefaultTrackSelector collectionSettings = new DefaultTrackSelector(this);
        CaptioningManager captioningManager = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        // Only when system captions are turned off are the text selection flags changed.
        // buildUponParameters keeps the settings already made.
        if (!captioningManager.isEnabled()) {
            DefaultTrackSelector.Parameters.Builder builder = collectionSettings.buildUponParameters();
            builder.setIgnoredTextSelectionFlags(1);
            collectionSettings.setParameters(builder);
        }
        // A caption locale becomes the preferred text language as its three-letter ISO code; for
        // example, English gives "eng".
        Locale preferredLocale = captioningManager.getLocale();
        if (preferredLocale != null) {
            DefaultTrackSelector.Parameters.Builder settings = collectionSettings.buildUponParameters();
            settings.setPreferredTextLanguage(preferredLocale.getISO3Language());
            collectionSettings.setParameters(settings);
        }

        // The builder may only be configured until it has been used once
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this, streamFactory);
        builder.setTrackSelector(collectionSettings);
        DefaultMediaSourceFactory sourceProvider = new DefaultMediaSourceFactory(this);
        builder.setMediaSourceFactory(sourceProvider);
        player = builder.build();

        // 3 is the movie content type; the player handles audio focus.
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true);

        // The VR and subtitle buttons follow user preferences that default to shown. Next and
        // previous stay hidden because startPlayback sets a single media source.
        playerView = findViewById(R.id.nSoftsPlayerView);
        playerView.setPlayer(player);
        playerView.setShowVrButton(streamHelper.preferences.getBoolean("ui_player_vr", true));
        playerView.setShowSubtitleButton(streamHelper.preferences.getBoolean("ui_player_subtitle", true));
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setControllerHideOnTouch(true);
        playerView.setControllerAutoShow(true);

        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 8);
        playerView.setControllerVisibilityListener(dispatcher);

        BrightnessController brightnessControl = new BrightnessController(this);
        playerView.setBrightnessControl(brightnessControl);
        try {
            // Replace the controller's private resource helper through reflection
            PlayerControlView controller = playerView.findViewById(com.zenvovel.ads.R.id.exo_controller);
            ResourceLoader accessor = new ResourceLoader(this.getResources());
            // If no field with this name exists, the exception is logged and the controller is
            // left as it was.
            Field field = PlayerControlView.class.getDeclaredField("l");
            field.setAccessible(true);
            field.set(controller, accessor);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            // White text on the bg_subtitle_view colour with a transparent window. Embedded font
            // sizes and styles are turned off so this style is what shows, and cues sit 10% of the
            // view height above the bottom.
            CaptionStyleCompat style = new CaptionStyleCompat(Color.WHITE, ColorResolver.getColor(this, R.color.bg_subtitle_view), Color.TRANSPARENT, 1, Color.TRANSPARENT, null);
            if (null != playerView.getSubtitleView()) {
                SubtitleView subtitleView = playerView.getSubtitleView();
                subtitleView.setApplyEmbeddedFontSizes(false);
                subtitleView.setApplyEmbeddedStyles(false);
                subtitleView.setBottomPaddingFraction(.1f);
                subtitleView.setStyle(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads the saved position for this id and name and passes it to startPlayback, which
        // seeks there before preparing.
        int starPlaybackPosition = database.getMovieSeek(streamId, movieName);
        startPlayback(starPlaybackPosition);

        player.addListener(new PlayerEventListener(this, 3));

        // resizeListener is already set here because field initialisers run when the activity is
        // constructed, before onCreate.
        resizeButton = findViewById(R.id.exo_resize);
        resizeButton.setOnClickListener(resizeListener);

        ImageView batteryInfoIcon = findViewById(R.id.iv_battery_info);
        batteryReceiver = new BatteryLevelReceiver(batteryInfoIcon, 2);
        IntentFilter batteryChangedFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Battery changes are a sticky broadcast, so registering delivers the current level at
        // once. onDestroy unregisters this receiver.
        registerReceiver(batteryReceiver, batteryChangedFilter);

        findViewById(R.id.iv_media_info).setOnClickListener(new MediaInfoClickListener(this, 0));
        findViewById(R.id.iv_back_player).setOnClickListener(new MediaInfoClickListener(this, 1));
    }

    /**
     * Checks run in order. Without network a toast is shown and nothing plays. Without the
     * islogged flag the method returns silently and leaves the title unset.
     */
    public final void startPlayback(int position) {
        if (!AppUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }

        if (!streamHelper.preferences.getBoolean("islogged", false)) {
            return;
        }

        titleView.setText(movieName);

        // The URL is the server, then movie/, user, password and id.extension. inferContentType
        // reads the path extension, so .m3u8 selects HLS, .mpd selects DASH and .mp4 goes to the
        // progressive branch.
        Uri media = Uri.parse(streamHelper.getServerUrl() + "movie/" + streamHelper.getUsername() + "/" + streamHelper.getPassword() + "/" + streamId + "." + containerExtension);
        int type = Util.inferContentType(media);

        MediaItem mediaItem = MediaItem.fromUri(media);

        MediaSource mediaSource;

        // DASH, SmoothStreaming, HLS and RTSP by type; anything else progressive
        switch (type) {
            case C.CONTENT_TYPE_DASH:
                // Chunks load through the shared helper with the meter, while the manifest uses a
                // separate helper built without it; SmoothStreaming below does the same.
                DefaultDashChunkSource.Factory dashChunkFactory = new DefaultDashChunkSource.Factory(dataSourceHelper);
                StreamHelper dashHelper = createStreamHelper(false);
                mediaSource = new DashMediaSource.Factory(dashChunkFactory, dashHelper).createMediaSource(mediaItem);
                break;

            case C.CONTENT_TYPE_SS:
                DefaultSsChunkSource.Factory ssChunkFactory = new DefaultSsChunkSource.Factory(dataSourceHelper);
                StreamHelper ssHelper = createStreamHelper(false);
                SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(ssChunkFactory, ssHelper);
                mediaSource = ssFactory.createMediaSource(mediaItem);
                break;

            case C.CONTENT_TYPE_HLS:
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceHelper);
                mediaSource = hlsFactory.createMediaSource(mediaItem);
                break;

            case C.CONTENT_TYPE_RTSP:
                // RTSP uses its own transport and does not use the HTTP helpers.
                RtspMediaSource.Factory rtspFactory = new RtspMediaSource.Factory();
                mediaSource = rtspFactory.createMediaSource(mediaItem);
                break;

            // Any other content type falls through to the progressive factory.
            default:
            case C.CONTENT_TYPE_OTHER:
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceHelper, extractorsFactory).createMediaSource(mediaItem);
                break;
        }

        // Seeking before prepare makes loading begin at the saved position; for example, 90000
        // resumes at one and a half minutes. playWhenReady then starts playback once enough is
        // buffered.
        player.setMediaSource(mediaSource);
        player.seekTo(position);
        player.prepare();
        player.setPlayWhenReady(true);

        try {
            MovieItem item1 = new MovieItem(movieName, streamId, icon, rating, "");
            // Passes the movie_limit preference, 20 by default, along with the item. A failure
            // here is only logged, so playback already started is unaffected.
            database.saveRecentMovie("recent_movie", item1, streamHelper.preferences.getInt("movie_limit", 20));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a data source helper with this activity's user agent and redirect settings,
     * optionally reporting its transfers to the shared bandwidth meter.
     */
    public final StreamHelper createStreamHelper(boolean cacheWriteDataSink) {
        // Only the helper built with true gets the bandwidth meter; the DASH and SmoothStreaming
        // helpers are built with false and load without it.
        DefaultBandwidthMeter cache = cacheWriteDataSink ? appCache : null;

        // Each call installs a new CookieManager as the process default, replacing whatever
        // handler was set, including the static one.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        // An empty stored user agent falls back to the library's default string built from the app
        // name.
        String userAgent = streamHelper.getUserAgent().isEmpty() ? Util.getUserAgent(this, getString(R.string.app_name)) : streamHelper.getUserAgent();
        DefaultHttpDataSource.Factory builder = new DefaultHttpDataSource.Factory();
        builder.setUserAgent(userAgent);
        // Redirects between http and https are followed, and a POST stays a POST on a 302 instead
        // of becoming a GET.
        boolean e = true;
        builder.setAllowCrossProtocolRedirects(e);
        builder.setKeepPostFor302Redirects(e);
        builder.setTransferListener(cache);

        return new StreamHelper(this, cache, builder);
    }

    /**
     * The three listeners share one class and differ only by the index passed in. Creating them at
     * construction lets onCreate attach resizeListener directly.
     */
    public final ResizeClickListener resizeListener = new ResizeClickListener(this, 0);
    public final ResizeClickListener zoomListener = new ResizeClickListener(this, 1);
    public final ResizeClickListener aspectListener = new ResizeClickListener(this, 2);

    /**
     * Called with plus or minus 10000 from the media keys. Any exception from the player is logged
     * and the seek is dropped.
     */
    public final void seekBy(long time) {
        try {
            if (player != null) {
                long newPos = player.getCurrentPosition() + time;
                // Clamps the target into [0, duration], or only at 0 while the duration is unknown;
                // at 5000 ms a rewind of 10000 lands on 0
                // rather than a negative time.
                long duration = player.getDuration();
                if (duration != C.TIME_UNSET) {
                    newPos = Math.min(newPos, duration);
                }
                newPos = Math.max(0, newPos);
                player.seekTo(newPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // The position is saved only when a media item was set. A run that returned early from
            // startPlayback, with no network or not logged in, therefore keeps the earlier saved
            // position.
            if (player != null && player.getMediaItemCount() > 0) {
                database.saveMovieSeek(String.valueOf(player.getCurrentPosition()), streamId, movieName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The player is released only after the position above has been read and saved.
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
        // Only ACTION_DOWN events are handled here; other actions and unlisted keys go to the
        // default handling. Back finishes the activity and consumes the event.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;

                // PLAY plays, PAUSE pauses and PLAY_PAUSE toggles.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    if (player != null) {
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

                case KeyEvent.KEYCODE_MEDIA_STOP:
                    // STOP only pauses: the media source stays loaded and the position is kept.
                    if (player != null && player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        player.getPlaybackState();
                    }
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
        // Pauses only if playback was requested; onStop repeats the same check.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume and onRestart always set playWhenReady, so playback continues on return even if
        // it was paused before leaving.
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

}
