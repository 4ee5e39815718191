// Stand-in for android-youtube-player's YouTubePlayerListener as its bundled web-view bridge
// (webview/*) names it: the player is ready, and its state changed (the state's ordinal).
package listeners;

import player.YouTubePlayer;

public interface PlayerListener {
    void onReady(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer, int state);
}
