/*
 * Mirrors the episodes player controller's visibility onto the top bar and, while
 * AdConfig.episodeIndex is below the episode list size, onto the skip-next layout. It then syncs
 * through AppUtils and, when the controller is shown, moves focus to play/pause.
 */
package app.player.listeners;

import android.view.View;

import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;

import g4.z_2;

import config.AdConfig;

import utils.AppUtils;

import mobilepro.CynoBex.R;

public final class EpisodesControllerVisibilityListener implements z_2 {

    public final PlayerEpisodesActivity activity;

    public EpisodesControllerVisibilityListener(PlayerEpisodesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int visibility) {
        activity.findViewById(R.id.rl_player_top).setVisibility(visibility);
        // When the index is out of range, the skip layout keeps whatever visibility it had.
        if (AdConfig.episodeIndex < AdConfig.episodes.size()) {
            activity.skipNextLayout.setVisibility(visibility);
        }
        AppUtils.syncControllerVisibility(activity, activity.playerView, (visibility == View.VISIBLE));

        if (visibility == View.VISIBLE) {
            activity.findViewById(R.id.exo_play_pause).requestFocus();
        }
    }
}
