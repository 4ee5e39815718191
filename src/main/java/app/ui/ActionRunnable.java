package app.ui;

import com.cynobex.streambox.activity.SettingGeneralActivity;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;

/**
 * Delayed steps of a screen. Kind 5: general settings were saved, the save button comes back and
 * "Save Data" is shown (OpenActivityRunnable 5's body). Kind 10: an episode ended with autoplay on,
 * the next episode starts.
 */
public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((PlayerEpisodesActivity) target).playNextEpisode();
            return;
        }
        new OpenActivityRunnable((SettingGeneralActivity) target, 5).run();
    }
}
