/*
 * Seeds one finished movie download, then checks that the downloads screen plays it and deletes
 * it. The @Before step writes a small file under temp/ and runs DataLoadTask with a MultiHolder
 * that joins the database and a created DownloadService. That task adds the download_movie row and
 * a poster under tempim. Both tests then open DownloadActivity and wait through cell() for its
 * single list entry, because the list fills after setup() returns.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.StreamDatabase;
import app.dispatch3.MultiHolder;
import app.fetch.DataLoadTask;

import com.cynobex.streambox.Host;
import com.cynobex.streambox.activity.player.PlayerDownloadActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;

import mobilepro.CynoBex.R;

import model.DownloadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A downloaded movie is listed and plays from its local file. A long press deletes it (row,
 * file and poster).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * The application is shared by setup and the tests; its external files directory holds both
     * temp/ and tempim/.
     */
    Application app = RuntimeEnvironment.getApplication();
    StreamDatabase db;
    File movie;

    /** A finished download as DownloadService leaves it: the file in temp/, the row by DataLoadTask 9. */
    @Before
    public void downloaded() throws Exception {
        // PicassoProvider is registered before the download task runs, so the Picasso calls made
        // while the poster is handled find it in place.
        Robolectric.setupContentProvider(PicassoProvider.class);
        File temp = new File(app.getExternalFilesDir(""), "temp");
        temp.mkdirs();
        // The name 4212345.mp4 pairs the id "4212345" passed to DataLoadTask with the item's
        // ".mp4" extension; the play test expects channel_url to be exactly this path.
        movie = new File(temp, "4212345.mp4");
        Files.write(movie.toPath(), new byte[] {0x47, 0, 0, 0});
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        db = new StreamDatabase(app);
        DownloadItem item = new DownloadItem("The Long Road", "101", "http://provider.example:8080/images/vod-101.png",
                "http://provider.example:8080/movie/demo/demo-pass/101.mp4", ".mp4");
        // The task finishes asynchronously, so setup polls rows() until the row appears rather
        // than asserting at once.
        new DataLoadTask(new MultiHolder(db, service), item, "4212345").execute();
        assertTrue(Host.until(() -> rows() == 1));
    }

    /**
     * Counts the download_movie rows through db.database: one after setup, zero after a confirmed
     * delete.
     */
    long rows() {
        return DatabaseUtils.queryNumEntries(db.database, "download_movie");
    }

    /**
     * Waits until the adapter is set and exactly one child is laid out, then returns the image
     * view that carries the click and long-click handlers.
     */
    View cell(DownloadActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv);
        assertTrue(Host.until(() -> list.getAdapter() != null && list.getChildCount() == 1));
        return list.getChildAt(0).findViewById(R.id.iv_live_tv);
    }

    @Test
    public void downloadPlaysFromItsFile() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        cell(activity).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerDownloadActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("The Long Road", play.getStringExtra("channel_title"));
        assertEquals(movie.getAbsolutePath(), play.getStringExtra("channel_url"));

        // The player is started with the very intent the list produced, to check that its current
        // media item is the local file and not the provider URL.
        PlayerDownloadActivity player = Robolectric.buildActivity(PlayerDownloadActivity.class, play).setup().get();
        assertEquals("The Long Road", Host.text(player.getWindow().getDecorView(), R.id.tv_player_title));
        assertEquals(movie.getAbsolutePath(), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void longPressDeletesTheDownload() {
        // tempim holds the poster saved during setup: one entry before the delete, none after it.
        File posters = new File(app.getExternalFilesDir(""), "tempim");
        assertEquals(1, posters.list().length);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // performLongClick returns true only when a listener consumed the press, which here opens
        // the confirmation dialog.
        assertTrue(cell(activity).performLongClick());
        Dialog dialog = Host.dialog();
        assertEquals("Delete this item from the list?", Host.text(dialog.getWindow().getDecorView(), R.id.tv_dialog_msg));
        // Confirming removes the row, the file and the poster together, and the empty view
        // (fl_empty) is then shown.
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
        assertFalse(movie.exists());
        assertEquals(0, posters.list().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_empty).getVisibility());
    }
}
