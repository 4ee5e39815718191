package webview;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.config.parse.Bootstrap;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Forwards fullscreen enter and exit to every entry in the player view's listener list, kept
 * here. Each entry is cast to FullscreenDispatcher, so an entry of another type throws
 * ClassCastException.
 */
public final class FullscreenDispatcher {
    
    public final YouTubePlayerView youTubePlayerView;
    // The view's own list is private to YouTubePlayerView, so the listeners are kept here.
    public final ArrayList fullscreenListeners = new ArrayList();

    public FullscreenDispatcher(YouTubePlayerView youTubePlayerView) {
        this.youTubePlayerView = youTubePlayerView;
    }

    public final void enterFullscreen(View view, Function0 fullscreenListener) {
        ArrayList fullscreenListeners = this.fullscreenListeners;
        // With no registered listeners, Bootstrap.fail is called instead of dispatching.
        if (!fullscreenListeners.isEmpty()) {
            for (Object listener : fullscreenListeners) {
                FullscreenDispatcher dispatcher = (FullscreenDispatcher) listener;
                dispatcher.enterFullscreen(view, fullscreenListener);
            }
        } else {
            Bootstrap.fail("To enter fullscreen you need to first register a FullscreenListener.");
        }
    }

    public final void exitFullscreen() {
        ArrayList fullscreenListeners = this.fullscreenListeners;
        // Exiting has the same requirement as entering: at least one registered listener.
        if (!fullscreenListeners.isEmpty()) {
            for (Object listener : fullscreenListeners) {
                FullscreenDispatcher dispatcher = (FullscreenDispatcher) listener;
                dispatcher.exitFullscreen();
            }
        } else {
            Bootstrap.fail("To enter fullscreen you need to first register a FullscreenListener.");
        }
    }
}
