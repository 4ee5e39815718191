/*
 * A one-shot listener that starts a given video when the player becomes ready. On ready it loads
 * or cues videoId from 0 seconds. It autoplays only when the holder reports that it can play and
 * playWhenReady is set. It then removes itself from the bridge's listener set.
 */
package webview;

import app.media.util.TimelineUtil;

import player.YouTubePlayer;

import listeners.AbstractPlayerListener;

public final class CueOnReady extends AbstractPlayerListener {

    public final YouTubePlayerHolder playerView;
    public final String videoId;
    public final boolean playWhenReady;

    public CueOnReady(String videoId, YouTubePlayerHolder playerView, boolean playWhenReady) {
        this.videoId = videoId;
        this.playerView = playerView;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // Calling getClass makes a null player fail right away with a NullPointerException.
        youTubePlayer.getClass();

        String videoId = this.videoId;
        if ((videoId != null ? 1 : 0) != 0) {
            TimelineUtil.loadOrCueVideo(youTubePlayer, this.playerView.getCanPlay$core_release() && this.playWhenReady, videoId, 0.0F);
        }

        PlayerBridge tracker = (PlayerBridge) youTubePlayer;
        // The cast requires the player to be a PlayerBridge. Removing this listener keeps it from
        // acting on a later ready event.
        tracker.listeners.remove(this);
    }
}
