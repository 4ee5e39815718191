package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;

import app.ads2.StreamDatabase;
import config.AdConfig;
import mobilepro.CynoBex.R;
import model.Episode;
import model.SeriesItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A series card opens the series details (extras series_id, series_name, series_rating,
 * series_cover); get_series_info fills the season row and the episodes; a season filters the
 * episodes and an episode opens the episode player with the filtered list. Without a trailer id,
 * the trailer button opens nothing. The heart shows a stored favourite, the stars the info's
 * rating (4.6 gives four, as on the movie details), and the series is listed once as recently opened.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsSeriesActivityTest {
    @Test
    public void seasonFiltersEpisodesAndEpisodeOpensThePlayer() {
        Host.signIn();
        Intent intent = new Intent().putExtra("series_id", "201").putExtra("series_name", "Harbour Lights")
                .putExtra("series_rating", "4.6").putExtra("series_cover", "http://provider.example:8080/images/series-201.png");
        new StreamDatabase(RuntimeEnvironment.getApplication()).saveRecentSeries("fav_series", new SeriesItem("Harbour Lights", "201", "", "", ""), 0);
        DetailsSeriesActivity first = Robolectric.buildActivity(DetailsSeriesActivity.class, intent).setup().get();
        assertTrue(Host.until(() -> !first.episodes.isEmpty()));
        DetailsSeriesActivity activity = Robolectric.buildActivity(DetailsSeriesActivity.class, intent).setup().get();
        RecyclerView seasons = activity.findViewById(R.id.rv_seasons);
        RecyclerView episodes = activity.findViewById(R.id.rv_episodes);
        // opened at Season 1, marked, with its two episodes
        assertTrue(Host.until(() -> seasons.getChildCount() == 2 && episodes.getChildCount() == 2));
        assertEquals(R.drawable.ic_favorite, shadowOf(activity.favIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star, shadowOf(activity.starFour.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_border, shadowOf(activity.starFive.getDrawable()).getCreatedFromResId());
        assertEquals(1, activity.watchHistory.getSeriesList("recent_series", false).size());
        assertEquals("4.6", activity.watchHistory.getSeriesList("recent_series", false).get(0).rating);
        assertEquals("Harbour Lights", Host.text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("Season 2", Host.text(seasons.getChildAt(1), R.id.tv_season_name));
        assertEquals("Harbour Lights - S01E01 - Fog", Host.text(episodes.getChildAt(0), R.id.tv_episodes));

        activity.findViewById(R.id.ll_play_trailer).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // season 2's episode is rated "N/A", which gives no stars
        seasons.getChildAt(1).findViewById(R.id.rl_season).performClick();
        assertTrue(Host.until(() -> episodes.getChildCount() == 1));
        assertEquals("Harbour Lights - S02E01 - Storm", Host.text(episodes.getChildAt(0), R.id.tv_episodes));
        assertEquals(0, ((RatingBar) episodes.getChildAt(0).findViewById(R.id.rb_episodes_list)).getRating(), 0);

        episodes.getChildAt(0).findViewById(R.id.rl_episodes).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(PlayerEpisodesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AdConfig.episodes.size());
        assertEquals("2021", ((Episode) AdConfig.episodes.get(0)).id);
        assertEquals(0, AdConfig.episodeIndex);
    }
}
