/*
 * Replays a video request that was saved while the player was not yet usable.
 */
package webview;

import functions.Runnable;

import app.media.util.TimelineUtil;

import player.YouTubePlayer;

import video.VideoState;

public final class PendingCueRunner {
    public final YouTubePlayerHolder player;

    public PendingCueRunner(YouTubePlayerHolder player) {
        this.player = player;
    }

    public final void flushPendingCue() {
        YouTubePlayerHolder holder = this.player;

        // Before the player is ready, the holder's stored onReady callback runs instead.
        if (!holder.isReady) {
            Runnable onReady = (Runnable) holder.onReady;
            onReady.invoke();
        } else {
            VideoState videoState = holder.videoState;
            YouTubePlayer player = holder.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
            videoState.getClass();
            player.getClass();
            String videoId = videoState.videoId;
            // With no video id there is nothing to replay, and playerState is left unchanged.
            if (videoId == null) {
                return;
            }

            // Only a pending state of 3 acts. With playWhenReady set, the video loads through
            // loadOrCueVideo, honouring canPlay. Without it, the video is only cued through
            // JavaScript at startSeconds.
            if (videoState.playWhenReady && videoState.playerState == 3) {
                float start = videoState.startSeconds;
                TimelineUtil.loadOrCueVideo(player, videoState.canPlay, videoId, start);
            } else if (!videoState.playWhenReady && videoState.playerState == 3) {
                float start = videoState.startSeconds;
                PlayerBridge bridge = (PlayerBridge) player;
                bridge.evaluateJs(bridge.webView, "cueVideo", videoId, start);
            }

            // Resetting playerState to 0 keeps a later flush from replaying the same request. This
            // line also runs when the state was not 3.
            videoState.playerState = 0;
        }
    }
}
