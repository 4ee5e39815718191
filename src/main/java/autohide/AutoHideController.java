/*
 * Fades a view in and out in response to player state changes, and hides it after a delay while
 * playback runs. onStateChange updates the playing and hideScheduled flags, then calls fadeTo or
 * posts or removes autoHideTask on the view's handler. fadeTo animates alpha over 300 ms and, when
 * fading in during playback, queues the same task to run after 3000 ms. AlphaAnimatorListener sets
 * the view's visibility at the start or end of each fade. All scheduling goes through
 * view.getHandler(), so nothing is posted or removed while the view has no handler.
 */
package autohide;

import android.os.Handler;
import android.view.View;

import listener.PlayerListener;

import player.YouTubePlayer;

import tasks.AutoHideTask;

import util.FileNames;

public final class AutoHideController implements PlayerListener {
    public final View view;
    public final AutoHideTask autoHideTask;
    /**
     * Follows the last fadeTo target: false after a fade to 0, and true for any other alpha.
     */
    public boolean visible;
    /**
     * Gates fadeTo, which does nothing while this is false.
     */
    public boolean hideScheduled;
    public boolean playing;

    public AutoHideController(View view) {
        view.getClass();
        this.view = view;
        this.visible = true;
        this.autoHideTask = new AutoHideTask(this, 28);
    }

    @Override
    public final void onTextChange(YouTubePlayer youTubePlayer, String str) {
        youTubePlayer.getClass();
    }

    @Override
    public final void onOptionChange(YouTubePlayer youTubePlayer, int i) {
        youTubePlayer.getClass();
        if (i == 0) {
            throw null;
        }
    }

    @Override
    public final void onModeChange(YouTubePlayer youTubePlayer, int i) {
        youTubePlayer.getClass();
        if (i == 0) {
            throw null;
        }
    }

    @Override
    public final void onCodeChange(YouTubePlayer youTubePlayer, int i) {
        youTubePlayer.getClass();
        if (i == 0) {
            throw null;
        }
    }

    @Override
    public final void onPlayerEvent(YouTubePlayer youTubePlayer) {
        youTubePlayer.getClass();
    }

    @Override
    public final void onValueChange(YouTubePlayer youTubePlayer, float f) {
        youTubePlayer.getClass();
    }

    @Override
    public final void onAmountChange(YouTubePlayer youTubePlayer, float f) {
        youTubePlayer.getClass();
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, int i) {
        youTubePlayer.getClass();
        // A state of 0 is rejected with a NullPointerException before it is mapped to an ordinal.
        if (i == 0) {
            throw null;
        }
        // Only ordinals 2, 3 and 4 change playing: 3 sets it, 2 and 4 clear it, and any other
        // ordinal keeps the last value.
        switch (FileNames.ordinal(i)) {
            case 2:
                this.playing = false;
                break;
            case 3:
                this.playing = true;
                break;
            case 4:
                this.playing = false;
                break;
        }
        // Ordinals 1 and 5 fade in before clearing hideScheduled, because fadeTo does nothing once
        // that flag is false.
        switch (FileNames.ordinal(i)) {
            case 0:
                fadeTo(1.0f);
                break;
            case 1:
            case 5:
                fadeTo(1.0f);
                this.hideScheduled = false;
                break;
            case 2:
                fadeTo(1.0f);
                break;
            case 3:
            case 4:
            case 6:
                this.hideScheduled = true;
                AutoHideTask autoHideTask = this.autoHideTask;
                View view = this.view;
                // This compares the raw state i, not its ordinal. An i of 4 posts autoHideTask
                // after 3000 ms, and any other value that reaches here removes pending posts.
                if (i == 4) {
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.postDelayed(autoHideTask, 3000L);
                        break;
                    }
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.removeCallbacks(autoHideTask);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onRatioChange(YouTubePlayer youTubePlayer, float f) {
        youTubePlayer.getClass();
    }

    @Override
    public final void onPlayerChange(YouTubePlayer youTubePlayer) {
        youTubePlayer.getClass();
    }

    /**
     * Example: with hideScheduled and playing both true, fadeTo(1.0f) sets visible, posts
     * autoHideTask for 3000 ms and starts a 300 ms fade to opaque. fadeTo(0.0f) clears visible,
     * removes pending posts and fades the view out.
     */
    public final void fadeTo(float f) {
        if (this.hideScheduled) {
            boolean shown = true;
            if (f == 0.0f) {
                shown = false;
            }
            this.visible = shown;
            AutoHideTask autoHideTask = this.autoHideTask;
            View view = this.view;
            if (f == 1.0f && this.playing) {
                Handler handler = view.getHandler();
                if (handler != null) {
                    handler.postDelayed(autoHideTask, 3000L);
                }
            } else {
                Handler handler2 = view.getHandler();
                if (handler2 != null) {
                    handler2.removeCallbacks(autoHideTask);
                }
            }
            view.animate().alpha(f).setDuration(300L).setListener(new AlphaAnimatorListener(f, this)).start();
        }
    }
}
