/*
 * Covers the movie details screen against the provider and panel the tests reach. open signs in,
 * starts the screen with a movie card's extras and waits for movieExtra, which the screen fills
 * from the provider's answer. The tests then check the shown info and cast, the Play intent, a
 * download carried out by DownloadService, and a report sent through a dialog.
 * CatByMovieActivityTest reuses open, so stream 101's extras here describe the movie for both
 * classes.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.StreamDatabase;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerMovieActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import mobilepro.CynoBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A movie card opens the details screen (extras stream_id, stream_name, stream_icon,
 * stream_rating); it asks the provider for get_vod_info and TMDB for the cast, and shows plot,
 * stars and cast; a cast row toasts the name; Play opens the movie player with the movie data.
 * The details screen's download button hands the movie to DownloadService, which fetches it
 * from the provider into temp/ and records it in download_movie. Its report button sends a
 * described problem to the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsMovieActivityTest {

    /**
     * Signing in comes first so the provider request has credentials. movieExtra becoming non-null
     * marks the end of loading, and if it does not happen within the 30 s wait, the test fails
     * here.
     */
    static DetailsMovieActivity open() {
        Host.signIn();
        Intent intent = new Intent().putExtra("stream_id", "101").putExtra("stream_name", "The Long Road")
                .putExtra("stream_icon", "http://provider.example:8080/images/vod-101.png").putExtra("stream_rating", "7.1");
        DetailsMovieActivity activity = Robolectric.buildActivity(DetailsMovieActivity.class, intent).setup().get();
        assertTrue(Host.until(() -> activity.movieExtra != null));
        return activity;
    }

    @Test
    public void showsInfoAndCastAndPlays() {
        DetailsMovieActivity activity = open();
        View root = activity.getWindow().getDecorView();
        RecyclerView cast = activity.findViewById(R.id.rv_cast);
        // The wait is on the cast adapter being set with exactly two rows, so the cast checks
        // below see all of it.
        assertTrue(Host.until(() -> cast.getAdapter() != null && cast.getChildCount() == 2));
        assertEquals("The Long Road", Host.text(root, R.id.tv_title));
        assertEquals("Two strangers share a drive across the country.", Host.text(root, R.id.tv_plot));
        assertEquals("Ada Lane, Ben Okafor", Host.text(root, R.id.tv_cast));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_top_cast).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_play_trailer).getVisibility());
        assertEquals("Ben Okafor", Host.text(cast.getChildAt(1), R.id.tv_cast));
        cast.getChildAt(1).findViewById(R.id.ll_cast).performClick();
        // Clicking a cast row toasts just that person's name.
        assertEquals("Ben Okafor", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_play_movie).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerMovieActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("stream_id"));
        assertEquals("The Long Road", play.getStringExtra("movie_name"));
        // open passes no container, so mp4 here comes from the provider's movie info.
        assertEquals("mp4", play.getStringExtra("container"));
    }

    @Test
    public void downloadFetchesTheMovieAndRecordsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting notification and video permissions first lets the download press start the
        // service instead of asking for them.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_VIDEO");
        DetailsMovieActivity activity = open();
        activity.findViewById(R.id.ll_download).performClick();
        // The press only records a service start intent, so the test builds the service itself
        // from this same intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.mydownload.action.START", start.getAction());
        // The address joins server, account and stream id, with the container as the extension:
        // movie/demo/demo-pass/101.mp4.
        assertEquals("http://provider.example:8080/movie/demo/demo-pass/101.mp4", start.getStringExtra("downloadUrl"));
        assertEquals("Please wait a minute for download", ShadowToast.getTextOfLatestToast());

        // startCommand(0, 1) delivers the intent with start id 1, and the service goes to the
        // foreground with notification 1002 while the download runs in the background.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        assertEquals(1002, shadowOf(service).getLastForegroundNotificationId());
        // The service writes to the path and name given in the intent, so the test can find the
        // file there.
        File file = new File(start.getStringExtra("file_path"), start.getStringExtra("file_name"));
        StreamDatabase db = new StreamDatabase(app);
        // Comparing with Boolean.TRUE means a null or false answer from isDownloaded just keeps
        // the wait going.
        assertTrue(Host.until(() -> Boolean.TRUE.equals(db.isDownloaded("101", ".mp4"))));
        assertTrue(file.length() > 0);
        // The row keeps the container with its dot, .mp4, which is the same form the isDownloaded
        // lookup above uses.
        try (Cursor row = db.database.rawQuery("select name, container, stream_icon from download_movie where stream_id=?", new String[]{"101"})) {
            assertTrue(row.moveToFirst());
            assertEquals("The Long Road", row.getString(0));
            assertEquals(".mp4", row.getString(1));
            // the poster, saved beside the movie
            assertTrue(new File(row.getString(2)).length() > 0);
        }
        // Waiting for the service to stop itself lets its work finish before the second press.
        assertTrue(Host.until(() -> shadowOf(service).isStoppedBySelf()));

        // a second press finds the file and starts nothing
        activity.findViewById(R.id.ll_download).performClick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void reportReachesThePanel() throws Exception {
        DetailsMovieActivity activity = open();
        activity.findViewById(R.id.iv_feedback).performClick();
        Dialog dialog = Host.dialog();
        // The report dialog is built in code: its content holds a layout whose children are the
        // title, the problem field and the send button, in that order, so the test reaches them by
        // index.
        LinearLayout form = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Movies - The Long Road", ((TextView) form.getChildAt(0)).getText().toString());
        EditText problem = (EditText) form.getChildAt(1);
        form.getChildAt(2).performClick();
        // An empty problem is refused in place with a field error.
        assertEquals("Please describe the problem", problem.getError().toString());

        // nanoTime makes the text unique, so the line found below belongs to this run even if
        // reports.jsonl already holds earlier reports.
        String text = "No sound after minute " + System.nanoTime();
        problem.setText(text);
        form.getChildAt(2).performClick();
        // The dialog closes once the report is sent, so its closing marks the send as finished
        // before the file is read.
        assertTrue(Host.until(() -> !dialog.isShowing()));
        assertEquals("Thank you, your report has been sent", ShadowToast.getTextOfLatestToast());
        // the panel appends each report to reports.jsonl beside its hosts file
        Path reports = Paths.get(System.getProperty("jdk.net.hosts.file")).resolveSibling("reports.jsonl");
        // If no line holds the text, the result is an empty string, so the assertion below fails
        // and prints it.
        String line = Files.readAllLines(reports).stream().filter(l -> l.contains(text)).findFirst().orElse("");
        // Each report line carries the signed-in user's name and the title shown in the dialog.
        assertTrue(line, line.contains("\"user_name\":\"demo\"") && line.contains("\"report_title\":\"Movies - The Long Road\""));
    }
}
