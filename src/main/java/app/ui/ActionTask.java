/*
 * Runs one of five background jobs, picked by the mode given to the constructor, each on a
 * different activity held in target. Mode 0 saves a single URL, 1 matches temp files to saved
 * downloads, 2 clears the cache for the settings screen, 3 loads saved single streams, and any
 * other mode loads saved users. onPreExecute shows progress UI, doInBackground does the database
 * or file work and fills the activity's lists, and onPostExecute builds adapters from those lists
 * and dismisses the dialogs. All three callbacks cast target to the activity that the mode
 * expects, so the mode and target must match.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.browse.adapters.LiveTvAdapter;
import app.browse.adapters.MixedListAdapter;
import app.flow.TaggedCallback;
import com.cynobex.streambox.activity.AddSingleURLActivity;
import com.cynobex.streambox.activity.DownloadActivity;
import com.cynobex.streambox.activity.SettingActivity;
import com.cynobex.streambox.activity.SingleStreamActivity;
import com.cynobex.streambox.activity.UsersListActivity;

import config.AdConfig;
import model.DownloadItem;
import model.SingleItem;
import proto.ToastUtils;
import storage.CacheCleaner;

import java.io.File;
import java.util.ArrayList;

import mobilepro.CynoBex.R;

/**
 * Only mode 0 returns a value, "1" on success or "0" on failure, which onPostExecute compares;
 * every other mode returns null and reports through the activity's fields instead.
 */
public final class ActionTask extends AsyncTask<String, String, String> {
    /**
     * Values 0 to 3 have their own case in each callback, and any other value runs the users job.
     */
    public final int mode;
    /**
     * Holds the activity to work on, except in mode 2, where it is a DispatchClickListener whose
     * own target is the SettingActivity.
     */
    public final Object target;

    public ActionTask(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final String doInBackground(String ... params) {
        switch (this.mode) {
            case 0: {
                AddSingleURLActivity addSingleURLActivity = (AddSingleURLActivity)this.target;
                try {
                    // The item is built from the current text of the name and URL fields with an
                    // empty first argument; an exception thrown while building or saving becomes
                    // the "0" result, so onPostExecute shows the error toast.
                    SingleItem item = new SingleItem("", addSingleURLActivity.nameEdit.getText().toString(), addSingleURLActivity.urlEdit.getText().toString());
                    addSingleURLActivity.dbHelper.saveSingle(item);
                    return "1";
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return "0";
                }
            }
            case 1: {
                DownloadActivity downloadActivity = (DownloadActivity)this.target;
                try {
                    // Only saved downloads whose file is still in the temp folder reach the
                    // downloads list; for example, three records and two matching files give at
                    // most two entries.
                    ArrayList list = downloadActivity.dbHelper.getDownloads();
                    // Temp files sit in a "temp" folder under the app's external files directory;
                    // if that folder is missing, listFiles returns null and nothing is added.
                    String tempPath = downloadActivity.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp";
                    File[] files = new File(tempPath).listFiles();
                    if (files != null) {
                        // Match each temp file to its download entry
                        for (File file : files) {
                            // Each file is matched to the first entry whose temp name (the file's
                            // name without its extension) it contains. The break stops one file
                            // from adding several entries.
                            for (int i = 0; i < list.size(); ++i) {
                                if (new File(file.getAbsolutePath()).getName().contains(((DownloadItem)list.get(i)).tempName)) {
                                    DownloadItem downloadItem = (DownloadItem)list.get(i);
                                    downloadItem.videoUrl = file.getAbsolutePath();
                                    downloadActivity.downloads.add(downloadItem);
                                    break;
                                }
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return null;
            }
            case 2: {
                SettingActivity settingActivity = (SettingActivity)((DispatchClickListener)this.target).target;
                try {
                    // Internal and external caches are each emptied and then deleted, and each
                    // step has its own catch, so a failure in one step still lets the next run.
                    File file = settingActivity.getCacheDir();
                    if (file != null) {
                        try {
                            if (file.isDirectory()) {
                                CacheCleaner.cleanDirectory(file);
                            }
                        }
                        catch (Exception exception) {
                        }
                        try {
                            file.delete();
                        }
                        catch (Exception exception) {
                        }
                    }
                    // With no external cache directory the job stops here, after the internal
                    // cache has been handled.
                    if ((file = settingActivity.getExternalCacheDir()) == null) {
                        return null;
                    }
                    try {
                        if (file.isDirectory()) {
                            CacheCleaner.cleanDirectory(file);
                        }
                    }
                    catch (Exception exception) {
                    }
                    try {
                        file.delete();
                    }
                    catch (Exception exception) {}
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return null;
            }
            case 3: {
                try {
                    SingleStreamActivity singleStreamActivity = (SingleStreamActivity)this.target;
                    singleStreamActivity.items.addAll(singleStreamActivity.database.getSingles());
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return null;
            }
        }
        // Reached for every mode other than 0 to 3; the users are appended to the activity's items
        // list and the result is always null.
        try {
            UsersListActivity usersListActivity = (UsersListActivity)this.target;
            usersListActivity.items.addAll(usersListActivity.database.getUsers());
            return null;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(String result) {
        switch (this.mode) {
            case 0: {
                AddSingleURLActivity addSingleURLActivity = (AddSingleURLActivity)this.target;
                // The dialog is dismissed before the isFinishing check, so it closes even when the
                // activity is going away; the rest touches UI only on a live activity.
                addSingleURLActivity.dialogHelper.dismiss();
                if (!addSingleURLActivity.isFinishing()) {
                    if (result.equals("1")) {
                        // On success the stream mode is saved, and after 500 ms AddUrlRunnable in
                        // mode 0 opens the single stream screen and finishes this one.
                        addSingleURLActivity.prefsHelper.setMode(AdConfig.modeSingleStream);
                        new Handler().postDelayed(new AddUrlRunnable(addSingleURLActivity, 0), 500L);
                    } else {
                        // On failure the add button is shown again, undoing onPreExecute, and an
                        // invalid-file toast appears.
                        AddSingleURLActivity.showAddButton(addSingleURLActivity, true);
                        ToastUtils.showToast(addSingleURLActivity, addSingleURLActivity.getString(R.string.err_file_invalid), Toast.LENGTH_SHORT);
                    }
                }
                super.onPostExecute(result);
                return;
            }
            case 1: {
                DownloadActivity downloadActivity = (DownloadActivity)this.target;
                downloadActivity.progressDialog.dismiss();
                // An adapter is set only when matching files were found; checkEmpty runs in both
                // branches after the list and empty view were hidden in onPreExecute.
                if (!downloadActivity.downloads.isEmpty()) {
                    ArrayList<DownloadItem> arrayList = downloadActivity.downloads;
                    TaggedCallback taggedCallback = new TaggedCallback(downloadActivity, 4);
                    LiveTvAdapter adapter = new LiveTvAdapter(downloadActivity, arrayList, taggedCallback);
                    downloadActivity.recyclerView.setAdapter(adapter);
                    downloadActivity.checkEmpty();
                    return;
                }
                downloadActivity.checkEmpty();
                return;
            }
            case 2: {
                SettingActivity settingActivity = (SettingActivity)((DispatchClickListener)this.target).target;
                settingActivity.clearingDialog.dismiss();
                Toast.makeText(settingActivity, settingActivity.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
                // The size label is set to a fixed "0 MB" and is not measured again after
                // clearing.
                settingActivity.cacheSizeText.setText("0 MB");
                super.onPostExecute(result);
                return;
            }
            case 3: {
                super.onPostExecute(result);
                SingleStreamActivity singleStreamActivity = (SingleStreamActivity)this.target;
                // Nothing is drawn for a finishing activity; otherwise updateStreamsView runs
                // whether or not there are rows, and an adapter is set first only when there are.
                if (!singleStreamActivity.isFinishing()) {
                    if (!singleStreamActivity.items.isEmpty()) {
                        // Streams use CallbackDispatcher mode 5 and the three-argument adapter
                        // constructor, while the users branch below uses mode 6 and the
                        // four-argument one.
                        MixedListAdapter adapter = new MixedListAdapter(singleStreamActivity, singleStreamActivity.items, new CallbackDispatcher(singleStreamActivity, 5));
                        singleStreamActivity.recyclerView.setAdapter(adapter);
                        singleStreamActivity.updateStreamsView();
                        return;
                    }
                    singleStreamActivity.updateStreamsView();
                }
                return;
            }
        }
        super.onPostExecute(result);
        UsersListActivity usersListActivity = (UsersListActivity)this.target;
        // The null check covers an unset items list; with no users only updateUsersView runs and
        // no adapter is attached.
        if (usersListActivity.items != null && !usersListActivity.items.isEmpty()) {
            MixedListAdapter adapter = new MixedListAdapter(usersListActivity, usersListActivity.items, new CallbackDispatcher(usersListActivity, 6), (byte)0);
            usersListActivity.recyclerView.setAdapter(adapter);
            usersListActivity.updateUsersView();
            return;
        }
        usersListActivity.updateUsersView();
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                AddSingleURLActivity addSingleURLActivity = (AddSingleURLActivity)this.target;
                AddSingleURLActivity.showAddButton(addSingleURLActivity, false);
                addSingleURLActivity.dialogHelper.show();
                super.onPreExecute();
                return;
            }
            case 1: {
                DownloadActivity downloadActivity = (DownloadActivity)this.target;
                // downloads is cleared before the background step adds to it, so running the task
                // again does not duplicate entries.
                downloadActivity.downloads.clear();
                // Both views stay hidden while loading; onPostExecute calls checkEmpty afterwards.
                downloadActivity.emptyView.setVisibility(View.GONE);
                downloadActivity.recyclerView.setVisibility(View.GONE);
                downloadActivity.progressDialog.show();
                super.onPreExecute();
                return;
            }
            case 2: {
                ((SettingActivity)((DispatchClickListener)this.target).target).clearingDialog.show();
                super.onPreExecute();
                return;
            }
            case 3: {
                super.onPreExecute();
                return;
            }
        }
        super.onPreExecute();
    }
}
