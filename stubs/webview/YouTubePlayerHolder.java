// Stand-in for android-youtube-player's LegacyYouTubePlayerView as its bundled web-view bridge
// (webview/*) reads it: readiness, the pending video request and ready callback, the web view and
// the listeners waiting for the player.
package webview;

import java.util.LinkedHashSet;

import video.VideoState;

public final class YouTubePlayerHolder {
    public boolean isReady;
    public boolean isPlaybackPaused;
    public boolean canPlay = true;
    public Object onReady;
    public final VideoState videoState = new VideoState();
    public final LinkedHashSet pendingListeners = new LinkedHashSet();
    public YouTubeWebView webView;

    public YouTubeWebView getWebViewYouTubePlayer$core_release() {
        return webView;
    }

    public void setYouTubePlayerReady$core_release(boolean ready) {
        isReady = ready;
    }

    public boolean getCanPlay$core_release() {
        return canPlay;
    }
}
