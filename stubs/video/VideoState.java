// Stand-in for the video state (android-youtube-player internals, invented name) that
// webview/PendingCueRunner.java reads and resets: the video to cue, where, and how.
package video;

public class VideoState {
    public String videoId;
    public boolean playWhenReady;
    public boolean canPlay;
    /** 3 while a cue is pending, 0 afterwards. */
    public int playerState;
    public float startSeconds;
}
