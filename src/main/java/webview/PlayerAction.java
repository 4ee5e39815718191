/*
 * Implements two listener behaviours in one class, chosen by mode. Mode 0 reacts to state changes
 * and mode 1 reacts to the ready event. For any other mode, or the callback a mode does not
 * handle, the call goes to AbstractPlayerListener. Both behaviours read and update the owning
 * YouTubePlayerHolder.
 */
package webview;

import java.util.Iterator;
import java.util.LinkedHashSet;

import player.YouTubePlayer;

import listeners.AbstractPlayerListener;

public final class PlayerAction extends AbstractPlayerListener {
    public final int mode;
    public final YouTubePlayerHolder owner;

    public PlayerAction(YouTubePlayerHolder owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, int state) {
        switch (mode) {
            case 0:
                youTubePlayer.getClass();
                // A state of 0 fails right away with a NullPointerException.
                if (state == 0) {
                    throw null;
                }
                // On state 4 the video is paused through JavaScript. This is skipped when the
                // owner's isPlaybackPaused flag is set or the web view allows background playback.
                if (state == 4) {
                    YouTubePlayerHolder holder = owner;
                    if (!holder.isPlaybackPaused && !holder.webView.backgroundPlaybackEnabled) {
                        PlayerBridge bridge = (PlayerBridge) youTubePlayer;
                        bridge.evaluateJs(bridge.webView, "pauseVideo");
                    }
                }
                return;
            default:
                super.onStateChange(youTubePlayer, state);
                return;
        }
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        switch (mode) {
            case 1:
                youTubePlayer.getClass();
                YouTubePlayerHolder holder = owner;
                // The holder is marked ready before its pendingListeners are inspected.
                holder.setYouTubePlayerReady$core_release(true);
                LinkedHashSet pending = holder.pendingListeners;
                Iterator iterator = pending.iterator();
                if (iterator.hasNext()) {
                    throw com.ironsource.adapters.facebook.banner.a_2.j(iterator);
                }
                // The set is cleared and this listener then removes itself from the bridge, so the
                // ready handling runs only once per registration.
                pending.clear();
                ((PlayerBridge) youTubePlayer).listeners.remove(this);
                return;
            default:
                super.onReady(youTubePlayer);
                return;
        }
    }
}
