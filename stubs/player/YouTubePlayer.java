// Stand-in for android-youtube-player's YouTubePlayer under the invented name that the copy of its
// web-view internals (webview/*, autohide/*) uses; only that copy calls it.
package player;

public interface YouTubePlayer {
}
