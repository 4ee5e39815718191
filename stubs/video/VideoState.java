// Stand-in for the video request android-youtube-player's player view keeps until its player is
// ready, as the bundled web-view bridge (webview/PendingCueRunner) reads it.
package video;

public final class VideoState {
    public String videoId;
    public boolean playWhenReady;
    public boolean canPlay;
    public float startSeconds;
    public int playerState;
}
