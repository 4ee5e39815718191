/*
 * Handles clicks on the series details screen, with the action chosen by the mode set at
 * construction. Mode 0 closes the activity, and mode 1 opens the trailer in YouTubePlayerActivity.
 * Mode 2 toggles the series in the fav_series table of the activity's watchHistory store, then
 * updates the heart icon and shows a toast. Any other value opens a report dialog through a new
 * AnalyticsTracker.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.StreamDatabase;
import com.cynobex.streambox.activity.DetailsSeriesActivity;
import com.cynobex.streambox.activity.player.YouTubePlayerActivity;
import model.SeriesItem;
import mobilepro.CynoBex.R;
import tracking.AnalyticsTracker;

public final class DetailsSeriesClickListener implements View.OnClickListener {
    public final DetailsSeriesActivity activity;
    public final int mode;

    @Override
    public void onClick(View view) {
        int prog = this.mode;
        DetailsSeriesActivity activity = this.activity;
        switch (prog) {
            case 0: {
                int i = DetailsSeriesActivity.defaultValue;
                activity.finish();
                return;
            }

            case 1: {
                int i = DetailsSeriesActivity.defaultValue;
                View pbTrailer = activity.findViewById(R.id.pb_trailer);

                // The trailer only opens while pb_trailer is GONE and trailerBaseUrl is non-null
                // and non-empty; in every other case the click does nothing.
                if (pbTrailer.getVisibility() == View.GONE) {
                    String trailer = activity.trailerBaseUrl;
                    if (trailer != null && !trailer.isEmpty()) {
                        Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                        // The trailer value travels to the player under the stream_id extra key.
                        intent.putExtra("stream_id", activity.trailerBaseUrl);
                        activity.startActivity(intent);
                    }
                }
                return;
            }

            case 2:
                DetailsSeriesActivity activity2 = this.activity;
                // Boolean.TRUE.equals treats a null result from hasSeries the same as false, so
                // such a series takes the add branch.
                if (Boolean.TRUE.equals(activity2.watchHistory.hasSeries("fav_series", activity2.seriesId))) {
                    StreamDatabase streamDatabase = this.activity.watchHistory;
                    String str = this.activity.seriesId;
                    streamDatabase.getClass();
                    try {
                        Boolean bool3 = Boolean.TRUE;
                        // Membership is checked again before the delete, which matches rows by the
                        // series_id parameter; any exception is printed and swallowed, and the
                        // icon and toast below still switch to the removed state.
                        if (bool3.equals(streamDatabase.hasSeries("fav_series", str))) {
                            streamDatabase.database.delete("fav_series", "series_id=?", new String[]{str});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.activity.favIcon.setImageResource(R.drawable.ic_favorite_border);
                    Toast.makeText(this.activity, this.activity.getString(R.string.fav_remove_success), Toast.LENGTH_SHORT).show();
                } else {
                    DetailsSeriesActivity runnable = this.activity;
                    // The favourite entry keeps only name, id and cover; the two trailing fields
                    // are empty strings, and 0 is passed as the third argument to
                    // saveRecentSeries.
                    SeriesItem seriesItem = new SeriesItem(runnable.seriesName, runnable.seriesId, runnable.seriesCover, "", "");
                    this.activity.watchHistory.saveRecentSeries("fav_series", seriesItem, 0);
                    this.activity.favIcon.setImageResource(R.drawable.ic_favorite);
                    Toast.makeText(this.activity, this.activity.getString(R.string.fav_success), Toast.LENGTH_SHORT).show();
                }
                return;

            default: {
                int i = DetailsSeriesActivity.defaultValue;
                // The report subject is the series name with a prefix, so a series named Foo gives
                // Series - Foo.
                AnalyticsTracker tracker = new AnalyticsTracker(activity);
                StringBuilder sb = new StringBuilder("Series - ");
                sb.append(activity.seriesName);
                tracker.showReportDialog(sb.toString());
                return;
            }
        }
    }

    public DetailsSeriesClickListener(DetailsSeriesActivity detailsSeriesActivity, int i) {
        this.mode = i;
        this.activity = detailsSeriesActivity;
    }
}
