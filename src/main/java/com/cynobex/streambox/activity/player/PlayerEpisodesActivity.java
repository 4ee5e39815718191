/*
 * Plays one series episode at a time in a landscape ExoPlayer, building each stream URL from the
 * server settings and the shared episode list. onCreate sets up the window, HTTP data sources,
 * track selection, subtitle styling and the player view, then calls loadEpisode. loadEpisode picks
 * a DASH, SmoothStreaming, HLS, RTSP or progressive media source from the URL and starts playback
 * at position zero. playNextEpisode advances the shared index and reloads, and media keys are
 * routed to seeking, play/pause and next. Lifecycle callbacks pause or resume the one player,
 * which onDestroy releases along with the battery receiver.
 */
package com.cynobex.streambox.activity.player;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.player.listeners.EpisodesPanelClickListener;
import app.player.listeners.EpisodesAspectRatioClickListener;
import app.player.listeners.EpisodesControllerVisibilityListener;
import app.player.listeners.BatteryLevelReceiver;
import app.player.listeners.PlayerEventListener;

import com.cynobex.streambox.utit.player.CustomPlayerView;

import proto.ToastUtils;

import app.stream.core.StreamHelper;

import ui.binding.ViewBinder;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Locale;

import mobilepro.CynoBex.R;

import app.player.controls.BrightnessController;
import app.player.controls.ResourceLoader;

import config.AdConfig;

import gallery.util.ColorResolver;

import utils.AppUtils;

/**
 * Landscape player for series episodes. The episode list and the current position come from the
 * static AdConfig.episodes and episodeIndex, which this activity reads and advances.
 */
public class PlayerEpisodesActivity extends AppCompatActivity {
    /**
     * Process-wide cookie store that onCreate installs as the default CookieHandler. It is
     * configured once in the static block below.
     */
    public static final CookieManager cookieManager = new CookieManager();

    public ExoPlayer player;
    public CustomPlayerView playerView;
    public LinearLayout skipNextLayout;
    public ImageView resizeButton;
    public TextView titleView;

    public BatteryLevelReceiver batteryReceiver;
    /**
     * config, built from the activity alone, supplies preferences, the agent name, server URL and
     * credentials. dataSourceFactory is the metered HTTP stack from createDataSourceFactory(true)
     * and is shared by the chunk, HLS and progressive sources.
     */
    public StreamHelper config, dataSourceFactory;
    public ViewBinder dialogHolder;
    public ProgressBar progressBar;
    public int counter = 0;
    public DefaultBandwidthMeter cache;

    /**
     * These three listeners differ only in the integer passed with this activity. resizeListener
     * is the one attached to the resize button in onCreate.
     */
    public final EpisodesAspectRatioClickListener
            resizeListener = new EpisodesAspectRatioClickListener(this,0) ;
    public final EpisodesAspectRatioClickListener
            firstListener = new EpisodesAspectRatioClickListener(this,1) ;
    public final EpisodesAspectRatioClickListener
            secondListener = new EpisodesAspectRatioClickListener(this,2) ;

    static {
        // Cookies are stored only when the setting domain matches the server that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public final int j() {
        return R.layout.activity_player_episodes;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.configureWindow(this);
        AppUtils.configureScreen(this);
        AppUtils.configureSystemBars(this);
        AppUtils.configureDisplay(this);

        // Must be created before createDataSourceFactory runs, because that method reads the agent
        // name from it.
        config = new StreamHelper(this);
        dialogHolder = new ViewBinder(this, new EpisodesControllerVisibilityListener(this), 25);
        progressBar = findViewById(R.id.pb_player);

        titleView = findViewById(R.id.tv_player_title);
        skipNextLayout = findViewById(R.id.ll_skip_next);
        // The bandwidth meter must exist before createDataSourceFactory(true) runs below, because
        // that call reads this field.
        cache = new DefaultBandwidthMeter.Builder(this).build();

        // createDataSourceFactory installs a fresh CookieManager as the default handler. The check
        // that follows therefore finds a different handler and puts the static cookieManager back.
        // Reversing these two steps would leave the fresh manager in place.
        dataSourceFactory = createDataSourceFactory(true);
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        AppUtils.prepare();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setExtensionRendererMode(1);

        // When system captions are off, some text selection flags are ignored. When the captioning
        // service reports a locale, its three-letter language code (for example "eng" for English)
        // becomes the preferred text language.
        DefaultTrackSelector subtitleStyleManager = new DefaultTrackSelector(this);
        CaptioningManager captioningManager =
                (CaptioningManager) getSystemService(CAPTIONING_SERVICE);
        if (!captioningManager.isEnabled()) {
            DefaultTrackSelector.Parameters.Builder style = subtitleStyleManager.buildUponParameters();
            style.setIgnoredTextSelectionFlags(1);
            subtitleStyleManager.setParameters(style);
        }
        Locale preferredLocale;
        preferredLocale = captioningManager.getLocale();
        if (preferredLocale != null) {

            DefaultTrackSelector.Parameters.Builder style = subtitleStyleManager.buildUponParameters();
            style.setPreferredTextLanguage(preferredLocale.getISO3Language());
            subtitleStyleManager.setParameters(style);
        }

        // The builder may only be changed before it has been used to build the player; build()
        // marks it used, so one builder configures only one player.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this, renderersFactory);
        builder.setTrackSelector(subtitleStyleManager);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this);
        builder.setMediaSourceFactory(mediaSourceFactory);
        player = builder.build();

        // 3 is the movie content type; the player handles audio focus.
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true);
        playerView = findViewById(R.id.nSoftsPlayerView);
        playerView.setPlayer(player);
        playerView.setShowVrButton(config.preferences.getBoolean("ui_player_vr", true));
        playerView.setShowSubtitleButton(config.preferences.getBoolean("ui_player_subtitle", true));
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setControllerHideOnTouch(true);
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener(new EpisodesControllerVisibilityListener(this));

        // Replaces the value of PlayerControlView's declared field named l on the controller with
        // a ResourceLoader built on this activity's resources. If the field is missing or
        // inaccessible, the stack trace is printed and the default controller stays as it is.
        try {
            Class<?> clazz = PlayerControlView.class;
            PlayerControlView controlView = playerView.findViewById(com.zenvovel.ads.R.id.exo_controller);
            ResourceLoader themeResourceLoader = new ResourceLoader(getResources());
            Field f = clazz.getDeclaredField("l");
            f.setAccessible(true);
            f.set(controlView, themeResourceLoader); // update resource loader
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            // White text on the bg_subtitle_view color with transparent window and edge colors.
            // Embedded font sizes and styles are switched off below so that this style governs
            // every cue.
            CaptionStyleCompat captionStyle = new CaptionStyleCompat(
                    Color.WHITE,
                    ColorResolver.getColor(this, R.color.bg_subtitle_view),
                    Color.TRANSPARENT,
                    1,
                    Color.TRANSPARENT,
                    null
            );
            // The subtitle view may be absent from the layout, so it is styled only when present.
            // The bottom padding is a tenth of the view height.
            if (playerView.getSubtitleView() != null) {
                SubtitleView subtitleView = playerView.getSubtitleView();
                subtitleView.setApplyEmbeddedFontSizes(false);
                subtitleView.setApplyEmbeddedStyles(false);
                subtitleView.setBottomPaddingFraction(0.1f);
                subtitleView.setStyle(captionStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first episode loads before the event listener is added and before the resize and
        // skip-next handlers are set.
        loadEpisode();
        player.addListener(new PlayerEventListener(this, 1));

        resizeButton = findViewById(R.id.exo_resize);
        resizeButton.setOnClickListener(resizeListener);
        skipNextLayout.setOnClickListener(new EpisodesPanelClickListener(this,2));

        ImageView batteryIcon = findViewById(R.id.iv_battery_info);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it registers. onDestroy unregisters it.
        batteryReceiver = new BatteryLevelReceiver(batteryIcon, 0);
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, batteryFilter);

        findViewById(R.id.iv_back_player).setOnClickListener(new EpisodesPanelClickListener(this,3));
    }

    /**
     * Builds an HTTP data source stack. With z true its transfers feed the shared bandwidth meter;
     * with false, as for the DASH and SS manifests, they feed none. An empty agent name falls back to the default
     * user agent.
     */
    public final StreamHelper createDataSourceFactory(boolean z) {
        // A null meter means transfers through this stack are not counted toward bandwidth
        // estimates.
        DefaultBandwidthMeter appCache = z ? cache : null;

        // Each call creates and installs a new default cookie handler, replacing whatever was
        // default before. The static cookieManager is left out of the handler chain until onCreate
        // restores it.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        DefaultHttpDataSource.Factory playerConfig = new DefaultHttpDataSource.Factory();
        playerConfig.setUserAgent(config.getAgentName().isEmpty()
                ? Util.getUserAgent(this, getString(R.string.app_name)) : config.getAgentName());
        playerConfig.setTransferListener(appCache);
        // Redirects may switch between http and https, and a 302 response to a POST keeps the POST
        // method instead of turning into a GET.
        playerConfig.setAllowCrossProtocolRedirects(true);
        playerConfig.setKeepPostFor302Redirects(true);
        // The returned StreamHelper is handed to the chunk and media source factories wherever a
        // data source factory is expected.
        return new StreamHelper(this, appCache, playerConfig);
    }

    /**
     * Loads the episode at AdConfig.episodeIndex. Without a network it shows a toast and returns.
     * If the list is empty or the islogged preference is false, it returns silently and the player
     * keeps whatever it had.
     */
    public final void loadEpisode() {
        if (!AppUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this,getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }

        if (AdConfig.episodes.isEmpty()
                || !config.preferences.getBoolean("islogged", false)) {
            return;
        }

        // These click handlers are set again on every load, each time replacing the previous
        // listener on the same views.
        findViewById(R.id.exo_episodes).setOnClickListener(new EpisodesPanelClickListener(this, 0));
        findViewById(R.id.iv_media_info).setOnClickListener(new EpisodesPanelClickListener(this, 1));
        titleView.setText(((model.Episode) AdConfig.episodes.get(AdConfig.episodeIndex)).title);

        // The URL is base + "series/" + username + "/" + password + "/" + id + "." + extension.
        // For example, id 42 with extension m3u8 gives ".../series/user/pass/42.m3u8", which is
        // inferred as HLS, while extension mkv falls through to the progressive source.
        Uri uri = Uri.parse(config.getServerBaseUrl() + "series/" +
                config.getUsername() + "/" +
                config.getPassword() + "/" +
                ((model.Episode) AdConfig.episodes.get(AdConfig.episodeIndex)).id + "."
                + ((model.Episode) AdConfig.episodes.get(AdConfig.episodeIndex)).extension
        );

        // The inferred type selects the branch below; CONTENT_TYPE_OTHER and any other value take
        // the default branch.
        int type = Util.inferContentType(uri);

        final MediaSource mediaSource;
        MediaItem mediaItem = MediaItem.fromUri(uri);

        switch (type) {
            case C.CONTENT_TYPE_DASH:
                // DASH
                DefaultDashChunkSource.Factory dashChunkSourceFactory = new DefaultDashChunkSource.Factory(
                        dataSourceFactory
                );
                // Chunks load through the metered factory, while the manifest uses an unmetered one.
                // This call also swaps the default cookie handler again.
                StreamHelper dashManifestDataSourceFactory = createDataSourceFactory(false);
                mediaSource = new DashMediaSource.Factory(dashChunkSourceFactory, dashManifestDataSourceFactory)
                        .createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_SS:
                // SS
                DefaultSsChunkSource.Factory ssChunkSourceFactory = new DefaultSsChunkSource.Factory(
                        dataSourceFactory
                );
                // As with DASH, segments load through the metered stack while the manifest uses an
                // unmetered one.
                StreamHelper ssManifestDataSourceFactory = createDataSourceFactory(false);
                mediaSource = new SsMediaSource.Factory(ssChunkSourceFactory, ssManifestDataSourceFactory)
                        .createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_HLS:
                // HLS
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_RTSP:
                // RTSP
                mediaSource = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_OTHER:
            default:
                // The default extractors cover plain container files such as MP4 and Matroska
                // served over HTTP.
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(mediaItem);
                break;
        }

        // Start the player
        player.setMediaSource(mediaSource);
        // Each episode starts from the beginning, because playback begins at zero and there is no
        // saved resume position.
        player.seekTo(0);
        player.prepare();
        player.setPlayWhenReady(true);

        // Show or hide next button based on episode count
        if (AdConfig.episodeIndex < AdConfig.episodes.size() - 1) {
            skipNextLayout.setVisibility(View.VISIBLE);
        } else {
            skipNextLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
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
            if (player != null && player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (player != null && player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // The player is stopped and released, and the battery receiver unregistered. Any exception
        // is printed rather than rethrown, so a failure in the player steps also skips
        // unregistering the receiver.
        super.onDestroy();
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
    public final void onBackPressed() {
        // When the dialog held in dialogHolder.primary is on screen, Back only dismisses it.
        // Otherwise the activity handles Back normally.
        if(((Dialog) dialogHolder.primary) != null && ((Dialog) dialogHolder.primary).isShowing()){
            if (((Dialog) dialogHolder.primary) != null && ((Dialog) dialogHolder.primary).isShowing()) {
                ((Dialog) dialogHolder.primary).dismiss();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Advances the shared index and reloads. Without a network, the toast is shown and the index
     * is left unchanged. On the last episode, it only hides the skip-next panel. If loadEpisode
     * then returns early because of the login flag, the index has still moved forward.
     */
    public final void playNextEpisode() {
        if (AdConfig.episodeIndex < AdConfig.episodes.size() - 1) {
            if (!AppUtils.isNetworkAvailable(this)) {
                ToastUtils.show(this,getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                return;
            }
            AdConfig.episodeIndex++;
            loadEpisode();
        } else {
            // Hide next button when no more episodes
            skipNextLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shifts the position by offsetMs, which may be negative. Exceptions from the player are
     * printed and the seek is dropped.
     */
    public final void seekBy(long offsetMs) {
        try {
            if (player != null) {
                long newPosition = player.getCurrentPosition() + offsetMs;
                // Clamps the target to the range 0 to duration, when the duration is known. For
                // example, position 5000 with offset -10000 gives -5000, which becomes 0.
                long duration = player.getDuration();
                if (duration != C.TIME_UNSET) {
                    // For example, position 3,595,000 plus 10,000 with a duration of 3,600,000
                    // gives 3,605,000, which becomes 3,600,000. When the duration is unknown, only
                    // the lower bound is applied.
                    newPosition = Math.min(newPosition, duration);
                }
                newPosition = Math.max(0, newPosition);
                player.seekTo(newPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN events are handled here. Other actions and unlisted keys go to the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is routed through onBackPressed so that an open dialog is dismissed
                    // first.
                    onBackPressed();
                    return true;

                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    if (player != null) {
                        // PLAY plays, PAUSE pauses and PLAY_PAUSE toggles.
                        player.setPlayWhenReady(keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                                || (keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE && !player.getPlayWhenReady()));
                    }
                    return true;

                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    playNextEpisode();
                    return true;

                case KeyEvent.KEYCODE_MEDIA_REWIND: // Skip backward 10 seconds
                    seekBy(-10 * 1000); // -10 seconds in ms
                    return true;

                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: // Skip forward 10 seconds
                    seekBy(10 * 1000); // 10 seconds in ms
                    return true;

                // Stop only pauses: the media stays loaded at its current position, unlike in
                // onDestroy.
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    if (player != null) {
                        if (player.getPlayWhenReady()) {
                            player.setPlayWhenReady(false);
                            player.getPlaybackState();
                        }
                    }
                    return true;

                default:
                    return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
