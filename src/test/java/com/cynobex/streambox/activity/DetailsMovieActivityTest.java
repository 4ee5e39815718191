package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.StreamDatabase;
import app.stream.core.StreamHelper;

import com.cynobex.streambox.Host;
import com.squareup.picasso.PicassoProvider;

import config.AdConfig;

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
 * J23: the details screen's download button hands the movie to DownloadService, which fetches it
 * from the provider into temp/ and records it in download_movie. J25: its report button sends a
 * described problem to the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsMovieActivityTest {

    /** The demo account as a provider login stores it (TaggedCallback.showLoginResponse), and the panel's is_download. */
    static void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        StreamHelper helper = new StreamHelper(app);
        helper.saveLoginInfo("demo", "demo-pass", "Welcome to the stand-in provider", 1, "Active", "1924991999", "0", "0",
                "1735689600", "1", true, "1.5.12", 2, "provider.example", "8080", "8443", "http", "8880", 0, "", "UTC");
        helper.setLoginType(AdConfig.LOGIN_XUI);
        helper.setStreamFormat(2);
        helper.setProfileName("Demo");
        app.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true)
                .putBoolean("is_download", true).apply();
    }

    static DetailsMovieActivity open() {
        logIn();
        // Picasso's provider, which its library manifest declares, gives it the context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent().putExtra("stream_id", "101").putExtra("stream_name", "The Long Road")
                .putExtra("stream_icon", "http://provider.example:8080/images/vod-101.png").putExtra("stream_rating", "7.1");
        DetailsMovieActivity activity = Robolectric.buildActivity(DetailsMovieActivity.class, intent).setup().get();
        assertTrue(Host.until(() -> activity.movieExtra != null));
        return activity;
    }

    @Test
    public void downloadFetchesTheMovieAndRecordsIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_VIDEO");
        DetailsMovieActivity activity = open();
        activity.findViewById(R.id.ll_download).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.mydownload.action.START", start.getAction());
        assertEquals("http://provider.example:8080/movie/demo/demo-pass/101.mp4", start.getStringExtra("downloadUrl"));
        assertEquals("Please wait a minute for download", ShadowToast.getTextOfLatestToast());

        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        assertEquals(1002, shadowOf(service).getLastForegroundNotificationId());
        File file = new File(start.getStringExtra("file_path"), start.getStringExtra("file_name"));
        StreamDatabase db = new StreamDatabase(app);
        assertTrue(Host.until(() -> Boolean.TRUE.equals(db.isDownloaded("101", ".mp4"))));
        assertTrue(file.length() > 0);
        try (Cursor row = db.database.rawQuery("select name, container, stream_icon from download_movie where stream_id=?", new String[]{"101"})) {
            assertTrue(row.moveToFirst());
            assertEquals("The Long Road", row.getString(0));
            assertEquals(".mp4", row.getString(1));
            // the poster, saved beside the movie
            assertTrue(new File(row.getString(2)).length() > 0);
        }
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
        LinearLayout form = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Movies - The Long Road", ((TextView) form.getChildAt(0)).getText().toString());
        EditText problem = (EditText) form.getChildAt(1);
        form.getChildAt(2).performClick();
        assertEquals("Please describe the problem", problem.getError().toString());

        String text = "No sound after minute " + System.nanoTime();
        problem.setText(text);
        form.getChildAt(2).performClick();
        assertTrue(Host.until(() -> !dialog.isShowing()));
        assertEquals("Thank you, your report has been sent", ShadowToast.getTextOfLatestToast());
        // the panel appends each report to reports.jsonl beside its hosts file
        Path reports = Paths.get(System.getProperty("jdk.net.hosts.file")).resolveSibling("reports.jsonl");
        String line = Files.readAllLines(reports).stream().filter(l -> l.contains(text)).findFirst().orElse("");
        assertTrue(line, line.contains("\"user_name\":\"demo\"") && line.contains("\"report_title\":\"Movies - The Long Road\""));
    }
}
