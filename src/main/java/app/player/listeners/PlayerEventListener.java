/*
 * Reacts to Media3 player events for five player activities, picking the activity type from the
 * index given at construction: 0 download, 1 episodes, 2 live, 3 movie, and any other value single
 * URL. Only playing-state changes, legacy player-state changes and errors have bodies; every other
 * event is ignored. The state and error handlers share a per-activity counter. Reaching the ready
 * state resets it to 1, and each error raises it and restarts playback until it reaches 5, after
 * which playback stops and the counter returns to 1. The download player has no counter and stops
 * on its first error.
 */
package app.player.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.media3.common.Metadata;
import androidx.nemosofts.AppCompatActivity;

import com.cynobex.streambox.activity.player.PlayerDownloadActivity;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;
import com.cynobex.streambox.activity.player.PlayerLiveActivity;
import com.cynobex.streambox.activity.player.PlayerMovieActivity;
import com.cynobex.streambox.activity.player.PlayerSingleURLActivity;

import app.ui.OpenActivityRunnable;

import proto.ToastUtils;

import java.util.List;

import mobilepro.CynoBex.R;

import app.ads2.StreamDatabase;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

/**
 * Player listener shared by the download, episodes, live, movie and single URL players;
 * the player index selects which activity is being served.
 */
public final class PlayerEventListener implements Listener {

    /**
     * Every callback casts activity according to this value without checking, so a mismatched pair
     * fails with ClassCastException on the first event.
     */
    public final int playerIndex;
    public final AppCompatActivity activity;

    public PlayerEventListener(AppCompatActivity activity, int playerIndex) {
        this.playerIndex = playerIndex;
        this.activity = activity;
    }

    /**
     * This and the other empty overrides below leave those events unhandled.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {}

    @Override
    public final void onCues(List list) {}

    @Override
    public final void onEvents(Player player, Events events) {}

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // The screen stays on only while the player is actually playing, so pausing, buffering or
        // ending lets the device sleep again.
        switch (playerIndex) {
            case 0: ((PlayerDownloadActivity) activity).playerView.setKeepScreenOn(isPlaying); break;
            case 1: ((PlayerEpisodesActivity) activity).playerView.setKeepScreenOn(isPlaying); break;
            case 2: ((PlayerLiveActivity) activity).playerView.setKeepScreenOn(isPlaying); break;
            case 3: ((PlayerMovieActivity) activity).playerView.setKeepScreenOn(isPlaying); break;
            default: ((PlayerSingleURLActivity) activity).playerView.setKeepScreenOn(isPlaying); break;
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {}

    @Override
    public final void onMetadata(Metadata metadata) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {}

    /**
     * playWhenReady is not read; only the playback state decides what changes.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playback states: 2 = buffering, 3 = ready, 4 = ended
        switch (playerIndex) {
            // The idle state matches no branch, so the progress bar keeps its last visibility.
            case 0:
                PlayerDownloadActivity activityDownloadPlayer = (PlayerDownloadActivity) activity;
                if (playbackState == 3) {
                    activityDownloadPlayer.progressBar.setVisibility(View.GONE);
                } else if (playbackState == 2) {
                    activityDownloadPlayer.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                PlayerEpisodesActivity activityEpisodePlayer = (PlayerEpisodesActivity) activity;
                if (playbackState == 3) {
                    activityEpisodePlayer.progressBar.setVisibility(View.GONE);
                    // Resetting to 1 gives the error handler a fresh budget: consecutive errors
                    // raise it to 2, 3, 4 and 5 with a reload each time, and the fifth error in a
                    // row, seeing 5, stops playback instead.
                    activityEpisodePlayer.counter = 1;
                } else if (playbackState == 2) {
                    activityEpisodePlayer.progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    // Autoplay stays off unless the "is_autoplay_epg" preference is true; when it
                    // is, OpenActivityRunnable action 10 runs 30 ms after the episode ends.
                    if (activityEpisodePlayer.config.preferences.getBoolean("is_autoplay_epg", false)) {
                        // new Handler() binds to the looper of the thread delivering this
                        // callback, so the runnable runs on that same thread.
                        new Handler().postDelayed(new OpenActivityRunnable(activityEpisodePlayer, 10), 30L);
                    }
                }
                break;
            case 2:
                PlayerLiveActivity activityLivePlayer = (PlayerLiveActivity) activity;
                if (playbackState == 3) {
                    activityLivePlayer.playPauseIcon.setImageResource(R.drawable.ic_pause);
                    activityLivePlayer.progressBar.setVisibility(View.GONE);
                    // Live playback also switches the play/pause icon to pause and resets its own
                    // retry counter, retryCount.
                    activityLivePlayer.retryCount = 1;
                } else if (playbackState == 2) {
                    activityLivePlayer.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                PlayerMovieActivity activityMoviePlayer = (PlayerMovieActivity) activity;
                if (playbackState == 3) {
                    activityMoviePlayer.progressBar.setVisibility(View.GONE);
                    // count plays the same role for the movie player that counter plays for
                    // episodes.
                    activityMoviePlayer.count = 1;
                } else if (playbackState == 2) {
                    activityMoviePlayer.progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    // the saved seek position is dropped once the movie has played to the end
                    try {
                        StreamDatabase streamDatabase = activityMoviePlayer.database;
                        String streamId = activityMoviePlayer.streamId;
                        String title = activityMoviePlayer.movieName;
                        // Boolean.TRUE.equals treats a null answer from hasMovieSeek the same as
                        // false, so nothing is deleted in that case.
                        if (Boolean.TRUE.equals(streamDatabase.hasMovieSeek(streamId, title))) {
                            // Apostrophes in the title are replaced before matching, so a movie
                            // named Ocean's is matched as Ocean%27s; both values go in as bound ?
                            // arguments.
                            String[] args = {streamId, title.replace("'", "%27")};
                            streamDatabase.database.delete("movie_seek", "stream_id=? AND title=?", args);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                PlayerSingleURLActivity activityUrlPlayer = (PlayerSingleURLActivity) activity;
                if (playbackState == 3) {
                    activityUrlPlayer.progressBar.setVisibility(View.GONE);
                    // Here playbackIndex is the retry counter that onPlayerError checks.
                    activityUrlPlayer.playbackIndex = 1;
                } else if (playbackState == 2) {
                    activityUrlPlayer.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public final void onPlaybackStateChanged(int playbackState) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (playerIndex) {
            case 0:
                PlayerDownloadActivity activityDownloadPlayer = (PlayerDownloadActivity) activity;
                // The download player stops at once with no retry; the toast shows the error code
                // name, for example Failed : ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
                activityDownloadPlayer.player.stop();
                activityDownloadPlayer.progressBar.setVisibility(View.GONE);
                ToastUtils.showToast(activity, "Failed : ".concat(error.getErrorCodeName()), Toast.LENGTH_SHORT);
                break;
            case 1:
                PlayerEpisodesActivity activityEpisodePlayer = (PlayerEpisodesActivity) activity;
                if (activityEpisodePlayer.counter < 5) {
                    activityEpisodePlayer.counter++;
                    // The count shown is the already raised value, so the first error after ready
                    // reads 2/5.
                    Toast.makeText(activity, "Playback error - " + activityEpisodePlayer.counter + "/5 " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    // The retry reloads through the activity; a further error re-enters here with
                    // the raised counter.
                    activityEpisodePlayer.loadEpisode();
                } else {
                    // Resetting to 1 before stopping means a later restart gets the full four
                    // retries again.
                    activityEpisodePlayer.counter = 1;
                    activityEpisodePlayer.player.stop();
                    activityEpisodePlayer.progressBar.setVisibility(View.GONE);
                    ToastUtils.showToast(activity, "Failed : ".concat(error.getErrorCodeName()), Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                PlayerLiveActivity activityLivePlayer = (PlayerLiveActivity) activity;
                if (activityLivePlayer.retryCount < 5) {
                    activityLivePlayer.retryCount++;
                    Toast.makeText(activity, "Playback error - " + activityLivePlayer.retryCount + "/5 " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    // Live retries restart the stream through startPlayback.
                    activityLivePlayer.startPlayback();
                } else {
                    activityLivePlayer.retryCount = 1;
                    activityLivePlayer.player.stop();
                    // After the last live retry the retry layout is shown, and the play/pause icon
                    // is set to play and then hidden, leaving the retry layout on screen in its
                    // place.
                    activityLivePlayer.retryLayout.setVisibility(View.VISIBLE);
                    activityLivePlayer.progressBar.setVisibility(View.GONE);
                    activityLivePlayer.playPauseIcon.setImageResource(R.drawable.ic_play);
                    activityLivePlayer.playPauseIcon.setVisibility(View.GONE);
                    ToastUtils.showToast(activity, "Failed : ".concat(error.getErrorCodeName()), Toast.LENGTH_SHORT);
                }
                break;
            case 3:
                PlayerMovieActivity activityMoviePlayer = (PlayerMovieActivity) activity;
                if (activityMoviePlayer.count < 5) {
                    activityMoviePlayer.count++;
                    Toast.makeText(activity, "Playback error - " + activityMoviePlayer.count + "/5 " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    // Each movie retry passes startPlayback whatever getMovieSeek returns for this
                    // stream id and name.
                    activityMoviePlayer.startPlayback(activityMoviePlayer.database.getMovieSeek(activityMoviePlayer.streamId, activityMoviePlayer.movieName));
                } else {
                    activityMoviePlayer.count = 1;
                    activityMoviePlayer.player.stop();
                    activityMoviePlayer.progressBar.setVisibility(View.GONE);
                    ToastUtils.showToast(activity, "Failed : ".concat(error.getErrorCodeName()), Toast.LENGTH_SHORT);
                }
                break;
            default:
                PlayerSingleURLActivity activityUrlPlayer = (PlayerSingleURLActivity) activity;
                if (activityUrlPlayer.playbackIndex < 5) {
                    activityUrlPlayer.playbackIndex++;
                    Toast.makeText(activity, "Playback error - " + activityUrlPlayer.playbackIndex + "/5 " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    // The single URL player retries by initializing its player again.
                    activityUrlPlayer.initializePlayer();
                } else {
                    activityUrlPlayer.playbackIndex = 1;
                    activityUrlPlayer.player.stop();
                    activityUrlPlayer.progressBar.setVisibility(View.GONE);
                    ToastUtils.showToast(activity, "Failed : ".concat(error.getErrorCodeName()), Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * Neither discontinuity overload is handled, so seeks and automatic transitions leave the
     * counters and progress bar as they are.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {}

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public final void onTracksChanged(Tracks tracks) {}

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {}

    @Override
    public final void onVolumeChanged(float volumeLevel) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    /**
     * Cue groups are ignored, like the list form of onCues above, so this listener draws no
     * subtitles itself.
     */
    @Override
    public final void onCues(CueGroup cueGroup) {}
}
