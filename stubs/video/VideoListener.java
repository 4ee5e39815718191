// Stand-in for an ad SDK's video event listener (invented name).
package video;

public interface VideoListener {
    void onVideoPlay();

    void onVideoPause();

    void onVideoMute();

    void onVideoUnmute();

    void onVideoEnd();
}
