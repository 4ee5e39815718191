package task;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.cynobex.streambox.activity.AddPlaylistActivity;
import com.cynobex.streambox.activity.UsersListActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.flow.TaggedCallback;
import app.ui.AddPlaylistToastRunnable;

import model.UserItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads an M3U playlist from the picked file (a content URI) or from its URL, checks that it holds
 * at least one entry (an "#EXTINF" line followed by a stream URL) and saves it as the app keeps
 * playlists: a "users" row of type "playlist" named as the user typed, its url the file or URL.
 * Then the saved accounts list opens; a playlist without entries is reported as an invalid file.
 * The screen's TaggedCallback (kind 1) is kept but not called, as it has no branch for this screen.
 */
public final class AddPlaylistTask extends AsyncTask<Object, Void, Integer> {

    public final AddPlaylistActivity activity;
    public final Boolean isFileMode;
    public final String path;
    public final TaggedCallback callback;
    public final String name;

    public AddPlaylistTask(AddPlaylistActivity activity, Boolean isFileMode, String path, TaggedCallback callback) {
        this.activity = activity;
        this.isFileMode = isFileMode;
        this.path = path == null ? "" : path.trim();
        this.callback = callback;
        this.name = activity.nameEdit.getText().toString();
    }

    @Override
    public final void onPreExecute() {
        AddPlaylistActivity.showAddButton(activity, false);
    }

    @Override
    public final Integer doInBackground(Object... params) {
        try {
            if (Boolean.TRUE.equals(isFileMode)) {
                try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(path))) {
                    return countEntries(in);
                }
            }
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute()) {
                return response.isSuccessful() && response.body() != null ? countEntries(response.body().byteStream()) : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The number of entries: "#EXTINF" lines each followed by a URL line. */
    public static int countEntries(InputStream in) throws java.io.IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        int entries = 0;
        boolean pending = false;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                pending = true;
            } else if (pending && !line.isEmpty() && !line.startsWith("#")) {
                entries++;
                pending = false;
            }
        }
        return entries;
    }

    @Override
    public final void onPostExecute(Integer entries) {
        AddPlaylistActivity.showAddButton(activity, true);
        if (entries == null || entries == 0) {
            new AddPlaylistToastRunnable(activity, 1).run();
            return;
        }
        activity.dbHelper.saveUser(new UserItem("", name, "", "", path, "playlist"));
        new AddPlaylistToastRunnable(activity, 0).run();
        Intent intent = new Intent(activity, UsersListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }
}
