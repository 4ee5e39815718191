// Stand-in for Media3 UI's PlayerControlView as the merged playback-speed row click
// (BannerClickListener, default kind) sees it: its settings popup and its private speed setter,
// which here sets the speed of the player it is given.
package player;

import android.widget.PopupWindow;

import androidx.media3.common.Player;

public class PlayerControlView {
    public PopupWindow popupWindow;
    public Player player;

    public static void setPlaybackSpeed(PlayerControlView view, float speed) {
        if (view.player != null) {
            view.player.setPlaybackSpeed(speed);
        }
    }
}
