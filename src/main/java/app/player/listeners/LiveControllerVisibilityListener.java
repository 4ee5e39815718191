/*
 * Forwards the live player's controller visibility changes to AppUtils.syncControllerVisibility,
 * passing true only when the new value equals View.VISIBLE.
 */
package app.player.listeners;

import android.view.View;

import com.cynobex.streambox.activity.player.PlayerLiveActivity;

import g4.z_2;

import utils.AppUtils;

public final class LiveControllerVisibilityListener implements z_2 {

    public final PlayerLiveActivity activity;

    public LiveControllerVisibilityListener(PlayerLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int visibility) {
        AppUtils.syncControllerVisibility(activity, activity.playerView, (visibility == View.VISIBLE));
    }
}
