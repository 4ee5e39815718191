// Stand-in for android-youtube-player's AbstractYouTubePlayerListener as its bundled web-view
// bridge (webview/*) extends it: every callback does nothing.
package listeners;

import player.YouTubePlayer;

public abstract class AbstractPlayerListener implements PlayerListener {
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, int state) {
    }
}
