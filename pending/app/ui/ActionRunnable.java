package app.ui;

import android.view.View;

import com.cynobex.streambox.activity.SettingGeneralActivity;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;
import mobilepro.CynoBex.R;

/**
 * Delayed steps of a screen. Kind 5: general settings were saved, the save button comes back and
 * the screen closes. Kind 10: an episode ended with autoplay on, the next episode starts.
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
        SettingGeneralActivity activity = (SettingGeneralActivity) target;
        activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
        activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        activity.finish();
    }
}
