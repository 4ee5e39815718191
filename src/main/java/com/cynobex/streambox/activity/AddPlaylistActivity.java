/*
 * Lets the user add a playlist either from a picked M3U file or from a typed URL, chosen by two
 * radio buttons with file mode as the starting choice. Clicks on the radio buttons, add button,
 * user-list icon and browse button all go to AddPlaylistClickListener with indexes 0 to 4. A file
 * picked in onActivityResult is kept as a content URI string in selectedFileUrl; submitPlaylist
 * then passes either that string or the URL text to AddPlaylistTask along with the mode.
 * showAddButton swaps the add icon for a progress bar while work runs.
 */
package com.cynobex.streambox.activity;

import app.ui.AddPlaylistClickListener;
import app.ui.AddPlaylistToastRunnable;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;

import app.ads2.StreamDatabase;
import app.dispatch3.MultiTypeHolder;
import app.flow.TaggedCallback;
import app.stream.core.StreamHelper;

import task.AddPlaylistTask;

import utils.AppUtils;

import mobilepro.CynoBex.R;

import dialog.LoadingDialog;

public class AddPlaylistActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public MultiTypeHolder permissionHelper;
    public StreamHelper prefsHelper;
    public StreamDatabase dbHelper;
    public EditText urlEdit, nameEdit;
    public LoadingDialog dialogHelper;
    public TextView browseText, browseButton;
    /**
     * Boxed flag; submitPlaylist uses Boolean.TRUE.equals, so a null value counts as URL mode.
     */
    public Boolean isFileMode = true;
    /**
     * Empty until a valid file is chosen; resetFileSelection sets it back to empty.
     */
    public String selectedFileUrl = "";

    /**
     * Static helper taking the activity explicitly; true shows the add icon and hides the progress
     * bar, false does the reverse.
     */
    public static void showAddButton(AddPlaylistActivity activity, boolean show) {
        if (show) {
            activity.findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.pb_add).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.iv_add).setVisibility(View.GONE);
            activity.findViewById(R.id.pb_add).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int j() {
        return R.layout.activity_add_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyWindowSettings(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.applyInputSettings(this);

        dialogHelper = new LoadingDialog(this);
        permissionHelper = new MultiTypeHolder(this, 18);
        dbHelper = new StreamDatabase(this);
        prefsHelper = new StreamHelper(this);

        nameEdit = findViewById(R.id.et_any_name);
        urlEdit = findViewById(R.id.et_url);
        browseButton = findViewById(R.id.btn_browse);
        browseText = findViewById(R.id.tv_browse);

        RadioGroup rgGroup = findViewById(R.id.rg);
        // The radio group and isFileMode are set together so the checked button and the flag start
        // in agreement.
        rgGroup.check(R.id.rd_1);
        isFileMode = true;

        findViewById(R.id.rd_1).setOnClickListener(new AddPlaylistClickListener(this,0));
        findViewById(R.id.rd_2).setOnClickListener(new AddPlaylistClickListener(this,1));
        findViewById(R.id.ll_btn_add).setOnClickListener(new AddPlaylistClickListener(this,2));
        findViewById(R.id.iv_list_users).setOnClickListener(new AddPlaylistClickListener(this,3));
        browseButton.setOnClickListener(new AddPlaylistClickListener(this,4));
    }

    /**
     * Clears the chosen file, blanks its label, gives the browse button the danger background and
     * posts AddPlaylistToastRunnable index 1 to run once the current work on this thread has
     * finished.
     */
    public final void resetFileSelection() {
        selectedFileUrl = "";
        browseText.setText("");
        browseButton.setBackgroundResource(R.drawable.btn_danger);
        new Handler().postDelayed(new AddPlaylistToastRunnable(this,1), 0);
    }

    public final void submitPlaylist() {

        String filePath;
        if(Boolean.TRUE.equals(isFileMode)) {
            filePath = selectedFileUrl;
        } else {
            filePath = urlEdit.getText().toString();
        }
        AddPlaylistTask saveTask =
                new AddPlaylistTask(this, isFileMode, filePath, new TaggedCallback(this,1));
        saveTask.execute();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an M3U file is accepted as the picked playlist
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    Uri uri = data.getData();
                    String fileName = AppUtils.getFileName(this, uri);
                    // A null name takes the reset path; the test is a substring match, so a name
                    // such as list.m3u8 also passes.
                    if (fileName != null && fileName.contains(".m3u")) {
                        selectedFileUrl = String.valueOf(uri);
                        browseText.setText(AppUtils.getFileName(this, uri));
                        browseButton.setBackgroundResource(R.drawable.btn_success);
                        new Handler().postDelayed(new AddPlaylistToastRunnable(this,0), 0);
                    } else {
                        resetFileSelection();
                    }
                } catch (Exception e) {
                    // Any failure while reading the name also resets the selection, so the label
                    // and button return to the unselected look.
                    resetFileSelection();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] results) {
        // An empty results array, as when the request is interrupted, is treated the same as a
        // denial.
        if (requestCode == 102 && (results.length <= 0 ||
                results[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features),
                    Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
