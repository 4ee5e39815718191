// Stand-in for android-youtube-player's YouTubePlayer as its bundled web-view bridge (webview/*)
// and the merged helpers pass it around: they call no member on it and cast it to PlayerBridge.
package player;

public interface YouTubePlayer {
}
