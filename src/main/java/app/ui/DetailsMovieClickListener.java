/*
 * Handles the buttons of a movie details screen, with one instance per button and actionType
 * picking the branch. Each branch reads fields the activity holds, such as movieExtra,
 * movieLoader, streamID and favouriteManager, and does nothing where the object it needs is null.
 * The download branch checks permissions, builds a stream URL and a random file name, consults the
 * download database and then starts DownloadService. The favourites branch toggles a row in the
 * fav_movie table along with the heart icon.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import app.ads2.StreamDatabase;
import model.DownloadItem;
import model.MovieItem;
import utils.AppUtils;
import proto.ToastUtils;

import com.cynobex.streambox.activity.DetailsMovieActivity;
import com.cynobex.streambox.activity.DownloadService;
import com.cynobex.streambox.activity.player.PlayerMovieActivity;
import com.cynobex.streambox.activity.player.YouTubePlayerActivity;

import java.io.File;
import java.util.Random;

import mobilepro.CynoBex.R;

/**
 * Click listener for the buttons of {@link DetailsMovieActivity}.
 *
 * <ul>
 *   <li>{@code actionType=0} -- go back</li>
 *   <li>{@code actionType=1} -- play the movie (open PlayerMovieActivity)</li>
 *   <li>{@code actionType=2} -- play the trailer (open YouTubePlayerActivity if not loading)</li>
 *   <li>{@code actionType=3} -- download the movie (start DownloadService)</li>
 *   <li>{@code actionType=4} -- add to or remove from favourites</li>
 *   <li>otherwise             -- passes "Movies - " and the movie name on</li>
 * </ul>
 */
public final class DetailsMovieClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values 0 to 4 pick a branch and any other value falls to the report
     * branch.
     */
    private final int actionType;
    private final DetailsMovieActivity activity;

    public DetailsMovieClickListener(DetailsMovieActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> activity.finish();
            case 1 -> {
                // With movieExtra still null the click does nothing; the player gets the id, name
                // and container from movieExtra and the rating and icon from the activity.
                if (activity.movieExtra != null) {
                    Intent intent = new Intent(activity, PlayerMovieActivity.class);
                    intent.putExtra("stream_id", activity.movieExtra.streamId);
                    intent.putExtra("movie_name", activity.movieExtra.name);
                    intent.putExtra("container", activity.movieExtra.containerExtension);
                    intent.putExtra("stream_rating", activity.streamRating);
                    intent.putExtra("stream_icon", activity.streamImg);
                    activity.startActivity(intent);
                }
            }
            case 2 -> {
                // The trailer opens only while the pb_trailer view is GONE, and only when
                // movieLoader exists and its trailer id is non-empty; otherwise the click is
                // ignored.
                if (activity.findViewById(R.id.pb_trailer).getVisibility()
                        == View.GONE) {
                    if (activity.movieLoader != null && !activity.movieLoader.trailer.isEmpty()) {
                        String trailerId = activity.movieLoader.trailer;
                        Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                        intent.putExtra("stream_id", trailerId);
                        activity.startActivity(intent);
                    }
                }
            }
            case 3 -> {
                // Stays true unless a notification permission request is made below; when it is
                // false, this click ends without downloading and the user must click again.
                Boolean x = true;
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API level 33 and up, a check result other than 0 triggers a request for
                    // POST_NOTIFICATIONS with request code 103.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                        activity.requestPermissions(permissions, 103);
                        x = false;
                    }
                }
                if (x) {
                    // TRUE.equals treats a null result from checkStoragePermission the same as a
                    // refusal and goes to the else branch.
                    if (Boolean.TRUE.equals(activity.checkStoragePermission())) {
                        if (activity.movieExtra != null) {
                            // Concatenated with no separator added after the server URL: server S,
                            // user U, password P, streamID 42 and extension mkv give S followed by
                            // movie/U/P/42.mkv.
                            String url = activity.favouriteManager.getServerUrl()
                                    + "movie/"
                                    + activity.favouriteManager.getUsername()
                                    + "/"
                                    + activity.favouriteManager.getPassword()
                                    + "/"
                                    + activity.streamID
                                    + "."
                                    + activity.movieExtra.containerExtension;
                            String streamId = activity.streamID;
                            String extension = AppUtils.formatExtension(activity.movieExtra.containerExtension);
                            DownloadItem item = new DownloadItem(
                                    activity.streamName,
                                    streamId,
                                    activity.streamImg,
                                    url,
                                    extension);
                            Context context = activity.downloadHelper.context;
                            // This temp folder inside the app's external files directory is what
                            // the service later receives as file_path.
                            File folder = new File(context.getExternalFilesDir("").getAbsolutePath()
                                    + File.separator
                                    + "/temp");
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                            // file name: random number followed by digits of the current time
                            Random random = new Random();
                            String time = String.valueOf(System.currentTimeMillis());
                            // nextInt gives 0 to 999998, and the substring keeps five digits, the
                            // sixth-last through the second-last of the millisecond time: random
                            // 42 with a time ending in 654321 gives 4265432.
                            String fileName = random.nextInt(999999) + time.substring(time.length() - 6, time.length() - 1);
                            // Only the name of this File is sent to the service; nothing is
                            // created on disk here.
                            File file = new File(folder, fileName.concat(AppUtils.formatExtension(extension)));
                            // FALSE.equals means a null answer from isDownloaded is handled like
                            // an existing download and shows the already_download toast.
                            if (Boolean.FALSE.equals(new StreamDatabase(context)
                                    .isDownloaded(streamId, AppUtils.formatExtension(extension)))) {
                                if (DownloadService.instance == null) {
                                    DownloadService.instance = new DownloadService();
                                }
                                Intent intent = new Intent(context, DownloadService.class);
                                // START goes out when DownloadService.downloadQueue is empty, and
                                // ADD when it already holds entries.
                                if (DownloadService.downloadQueue.isEmpty()) {
                                    intent.setAction("com.mydownload.action.START");
                                } else {
                                    intent.setAction("com.mydownload.action.ADD");
                                }
                                intent.putExtra("downloadUrl", item.videoUrl);
                                intent.putExtra("file_path", folder.toString());
                                intent.putExtra("file_name", file.getName());
                                intent.putExtra("file_container", AppUtils.formatExtension(extension));
                                // The DownloadItem travels as an extra, so its class must be
                                // Parcelable or Serializable for putExtra to accept it.
                                intent.putExtra("item", item);
                                context.startService(intent);
                            } else {
                                Toast.makeText(
                                                context,
                                                context.getResources().getString(R.string.already_download),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                            // Shown after either branch, so it also follows the already_download
                            // toast.
                            ToastUtils.showToast(activity, "Please wait a minute for download", Toast.LENGTH_LONG);
                        }
                    } else {
                        // Reached when the storage check is not TRUE; the check runs once more and
                        // the download waits for a later click.
                        activity.checkStoragePermission();
                    }
                }
            }
            case 4 -> {
                // Favourite state is read from the fav_movie table for streamID; a hit removes the
                // row, a miss adds one, and the icon and toast follow the new state.
                if (Boolean.TRUE.equals(activity.watchHistory.hasMovie("fav_movie", activity.streamID))) {
                    StreamDatabase database = activity.watchHistory;
                    String streamId = activity.streamID;
                    try {
                        // The presence check is repeated inside the try; any exception from it or
                        // from the delete is printed, and the icon and removal toast are still
                        // shown.
                        if (Boolean.TRUE.equals(database.hasMovie("fav_movie", streamId))) {
                            database.database.delete("fav_movie", "stream_id=?", new String[]{streamId});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.favIcon.setImageResource(R.drawable.ic_favorite_border);
                    Toast.makeText(
                                    activity,
                                    activity.getString(R.string.fav_remove_success),
                                    Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The new favourite gets an empty last field and is saved through
                    // saveRecentMovie into fav_movie with 0 as its third argument.
                    MovieItem item = new MovieItem(
                            activity.streamName,
                            activity.streamID,
                            activity.streamImg,
                            activity.streamRating,
                            "");
                    activity.watchHistory.saveRecentMovie("fav_movie", item, 0);
                    activity.favIcon.setImageResource(R.drawable.ic_favorite);
                    Toast.makeText(activity, activity.getString(R.string.fav_success), Toast.LENGTH_SHORT)
                            .show();
                }
            }
            default -> {
                // Without movieLoader there is no name to report, so the click is ignored.
                if (activity.movieLoader != null) {
                    new tracking.AnalyticsTracker(activity).showReportDialog("Movies - " + activity.movieLoader.name);
                }
            }
        }
    }
}
