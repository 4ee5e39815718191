package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

/**
 * The trailer player's custom controls: the ready player and a tracker of its state, which the
 * play/pause button (DispatchClickListener2) reads to choose between pause and play.
 */
public final class PlayerControls {

    public final YouTubePlayer player;
    public final YouTubePlayerTracker stateTracker;

    public PlayerControls(YouTubePlayer player) {
        this.player = player;
        this.stateTracker = new YouTubePlayerTracker();
        player.addListener(stateTracker);
    }
}
