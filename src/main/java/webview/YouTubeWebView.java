/*
 * Provides a WebView that owns the PlayerBridge acting as its YouTubePlayer. It exposes that
 * bridge's listeners as a list and can keep playing while hidden. The fullscreen dispatcher is
 * only held here.
 */
package webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Collection;

import app.dispatch2.SwitchLambda;

import player.YouTubePlayer;

import listeners.PlayerListener;

import collections.CollectionUtils2;

public final class YouTubeWebView extends WebView {
    /**
     * This flag is also read by PlayerAction to decide whether to pause when the state changes to
     * 4.
     */
    public boolean backgroundPlaybackEnabled;
    public final FullscreenDispatcher fullscreenDispatcher;
    public final PlayerBridge playerBridge;

    public YouTubeWebView(Context context, FullscreenDispatcher fullscreenDispatcher) {
        super(context, null, 0);
        this.fullscreenDispatcher = fullscreenDispatcher;
        this.playerBridge = new PlayerBridge(this);
    }

    @Override
    public final void destroy() {
        // Listeners are cleared and every queued JavaScript task is removed before the WebView is
        // destroyed. Without this, posted evaluations could run against a destroyed view.
        PlayerBridge bridge = this.playerBridge;
        bridge.listeners.clear();
        bridge.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    public YouTubePlayer getInstance() {
        return this.playerBridge;
    }

    public Collection<PlayerListener> getListeners() {
        // The bridge's listener set is returned as a list in its insertion order.
        return (Collection) CollectionUtils2.toList(this.playerBridge.listeners);
    }

    public final YouTubePlayer getYoutubePlayer$core_release() {
        return this.playerBridge;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // While background playback is enabled, GONE and INVISIBLE are not passed on, so the
        // WebView is never told it was hidden. VISIBLE is always passed on.
        if (this.backgroundPlaybackEnabled && (visibility == View.GONE || visibility == View.INVISIBLE)) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean enabled) {
        this.backgroundPlaybackEnabled = enabled;
    }

    public SwitchLambda initializeListener;
}
