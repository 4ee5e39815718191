// Stand-in for android-youtube-player's YouTubePlayerListener under the invented name (with the member
// names and int states the copy of its fade helper, autohide/AutoHideController.java, implements).
package listener;

import player.YouTubePlayer;

public interface PlayerListener {
    void onTextChange(YouTubePlayer player, String text);
    void onOptionChange(YouTubePlayer player, int option);
    void onModeChange(YouTubePlayer player, int mode);
    void onCodeChange(YouTubePlayer player, int code);
    void onPlayerEvent(YouTubePlayer player);
    void onValueChange(YouTubePlayer player, float value);
    void onAmountChange(YouTubePlayer player, float amount);
    void onStateChange(YouTubePlayer player, int state);
    void onRatioChange(YouTubePlayer player, float ratio);
    void onPlayerChange(YouTubePlayer player);
}
