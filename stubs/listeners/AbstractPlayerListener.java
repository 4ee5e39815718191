// Stand-in for android-youtube-player's AbstractYouTubePlayerListener under the invented name that the
// copy of its web-view internals (webview/*) extends: every callback does nothing.
package listeners;

import player.YouTubePlayer;

public abstract class AbstractPlayerListener implements PlayerListener {
    @Override
    public void onReady(YouTubePlayer player) {
    }

    @Override
    public void onStateChange(YouTubePlayer player, int state) {
    }
}
