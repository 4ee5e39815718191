// Stand-in for android-youtube-player's YouTubePlayerListener under the invented name that the copy
// of its web-view internals (webview/*) uses.
package listeners;

import player.YouTubePlayer;

public interface PlayerListener {
    void onReady(YouTubePlayer player);
    void onStateChange(YouTubePlayer player, int state);
}
