/*
 * Once an ad finishes, opens the episode player for the chosen position. The index and a copy of
 * the filtered episode list are passed through static fields in AdConfig rather than Intent
 * extras.
 */
package app.ui;

import android.content.Intent;

import com.cynobex.streambox.activity.DetailsSeriesActivity;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;

import config.AdConfig;
import listeners.CatBySeriesListener;

public final class SeriesEpisodeOpener implements CatBySeriesListener {
    public final DetailsSeriesActivity activity;

    public SeriesEpisodeOpener(DetailsSeriesActivity details) {
        this.activity = details;
    }

    @Override
    public void onAdFinished(int position) {
        int i = DetailsSeriesActivity.defaultValue;
        Intent intent = new Intent(this.activity, PlayerEpisodesActivity.class);
        // Both the index and the list are written before startActivity.
        AdConfig.episodeIndex = position;
        // Clearing before addAll replaces whatever an earlier screen left, so position points into
        // this screen's filteredEpisodes. The isEmpty check only skips a clear that would do
        // nothing.
        if (!AdConfig.episodes.isEmpty()) {
            AdConfig.episodes.clear();
        }
        AdConfig.episodes.addAll(this.activity.filteredEpisodes);
        this.activity.startActivity(intent);
    }
}
