/*
 * Handles clicks for three kinds of item, chosen by the type fixed at construction: 0 opens the
 * movie details screen, 1 opens the series details screen, and any other value applies a playback
 * speed from a player popup list. For the two banner types the owner is a BannerPagerAdapter,
 * whose items list supplies the entry at the stored position. That entry's fields go to the
 * started activity as string-keyed extras. For the speed type the owner is a PlayerListAdapter:
 * its listHost is the player view and its context holds the float speed array.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.browse.adapters.PlayerListAdapter;

import com.cynobex.streambox.activity.DetailsMovieActivity;
import com.cynobex.streambox.activity.DetailsSeriesActivity;

import model.MovieItem;
import model.SeriesItem;

import player.PlayerControlView;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select the banner branches; BannerPagerAdapter passes 0 for movie pages and 1 for
     * pages built in any other mode.
     */
    public final int type;
    public final Object owner;
    /**
     * Fixed when the listener is created, so a click uses the index the page or row had when it
     * was bound.
     */
    public final int position;

    public BannerClickListener(Object owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            default:
                // Handle playback speed selection
                PlayerListAdapter adapter = (PlayerListAdapter) owner;
                PlayerControlView playerControlView = (PlayerControlView) adapter.listHost;
                int selectedPosition = adapter.selectedPosition;

                // Reapplying the current speed is skipped. For example, with speeds {0.5, 1.0,
                // 1.5}, selected 1 and a click at 2, the player gets 1.5. The popup is dismissed
                // either way.
                if (position != selectedPosition) {
                    float[] speeds = (float[]) adapter.context;
                    PlayerControlView.setPlaybackSpeed(
                            playerControlView,
                            speeds[position]
                    );
                }
                playerControlView.popupWindow.dismiss();
                break;

            case 0:
                // Handle movie item click
                BannerPagerAdapter movieAdapter = (BannerPagerAdapter) owner;
                int moviePosition = position;

                // The cast requires items to hold MovieItem objects whenever this listener has
                // type 0.
                MovieItem movieData = (MovieItem) movieAdapter.items.get(moviePosition);
                Intent movieIntent = new Intent(movieAdapter.context, DetailsMovieActivity.class);
                movieIntent.putExtra("stream_id", movieData.streamId);
                movieIntent.putExtra("stream_name", movieData.name);
                movieIntent.putExtra("stream_icon", movieData.icon);
                movieIntent.putExtra("stream_rating", movieData.rating);
                movieAdapter.context.startActivity(movieIntent);
                break;

            case 1:
                // Handle series item click
                BannerPagerAdapter seriesAdapter = (BannerPagerAdapter) owner;
                int seriesPosition = position;

                SeriesItem seriesData = (SeriesItem) seriesAdapter.items.get(seriesPosition);
                Intent seriesIntent = new Intent(seriesAdapter.context, DetailsSeriesActivity.class);
                seriesIntent.putExtra("series_id", seriesData.seriesId);
                seriesIntent.putExtra("series_name", seriesData.name);
                seriesIntent.putExtra("series_rating", seriesData.rating);
                seriesIntent.putExtra("series_cover", seriesData.cover);
                seriesAdapter.context.startActivity(seriesIntent);
                break;
        }
    }
}
