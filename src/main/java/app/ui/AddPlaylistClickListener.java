/*
 * Handles taps on the add-playlist screen, with the int given at construction choosing between
 * switching input mode, submitting, leaving the screen, and browsing for a file. The mode taps
 * write isFileMode and swap which input row is visible. The submit tap later reads isFileMode to
 * decide which input to validate and whether a network check is needed. Browsing checks the
 * storage or audio permission for the running SDK level. Only when that permission is already held
 * does it launch a picker, whose result the activity receives under request code 1, presumably
 * setting selectedFileUrl for a later submit.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import android.widget.Toast;
import com.cynobex.streambox.activity.AddPlaylistActivity;
import com.cynobex.streambox.activity.UsersListActivity;

import androidx.core.content.ContextCompat;

import proto.ToastUtils;

import utils.AppUtils;

public final class AddPlaylistClickListener implements View.OnClickListener {
    public final int kind;
    public final AddPlaylistActivity activity;

    public AddPlaylistClickListener(AddPlaylistActivity addPlaylistActivity, int i) {
        this.kind = i;
        this.activity = addPlaylistActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AddPlaylistActivity addPlaylistActivity = this.activity;
        switch (i) {
            case 0:
                // isFileMode is a Boolean object. Submit compares it with Boolean.TRUE.equals, so
                // a null value, from before either mode tap, is treated as URL mode.
                addPlaylistActivity.isFileMode = Boolean.TRUE;
                // Exactly one of the two input rows shows.
                addPlaylistActivity.findViewById(mobilepro.CynoBex.R.id.ll_browse).setVisibility(View.VISIBLE);
                addPlaylistActivity.findViewById(mobilepro.CynoBex.R.id.ll_url).setVisibility(View.GONE);
                break;
            case 1:
                addPlaylistActivity.isFileMode = Boolean.FALSE;
                addPlaylistActivity.findViewById(mobilepro.CynoBex.R.id.ll_browse).setVisibility(View.GONE);
                addPlaylistActivity.findViewById(mobilepro.CynoBex.R.id.ll_url).setVisibility(View.VISIBLE);
                break;
            case 2:
                // Old errors are cleared first so that only failures from this attempt show.
                addPlaylistActivity.nameEdit.setError(null);
                View textView = null;
                if (TextUtils.isEmpty(addPlaylistActivity.nameEdit.getText().toString())) {
                    addPlaylistActivity.nameEdit.setError(AppUtils.formatError(addPlaylistActivity.getString(mobilepro.CynoBex.R.string.err_cannot_empty)));
                    textView = addPlaylistActivity.nameEdit;
                    // From here, i no longer holds the kind. It is reused as a failure flag, 1
                    // meaning some check failed. textView remembers the last field that failed, so
                    // that field gets focus.
                    i = 1;
                } else {
                    i = 0;
                }
                // The result is saved because it decides both which input to validate and, later,
                // whether a network check is needed.
                boolean equals = Boolean.TRUE.equals(addPlaylistActivity.isFileMode);
                if (equals) {
                    // With isFileMode TRUE, a selected file is required. This failure only shows a
                    // toast, since there is no field to focus.
                    if (addPlaylistActivity.selectedFileUrl == null) {
                        ToastUtils.show(addPlaylistActivity, addPlaylistActivity.getString(mobilepro.CynoBex.R.string.err_file_invalid), Toast.LENGTH_SHORT);
                        i = 1;
                    }
                } else {
                    // In URL mode, only the typed URL is checked, and only for emptiness, not for
                    // format.
                    addPlaylistActivity.urlEdit.setError(null);
                    if (TextUtils.isEmpty(addPlaylistActivity.urlEdit.getText().toString())) {
                        addPlaylistActivity.urlEdit.setError(AppUtils.formatError(addPlaylistActivity.getString(mobilepro.CynoBex.R.string.err_cannot_empty)));
                        textView = addPlaylistActivity.urlEdit;
                        i = 1;
                    }
                }
                // If validation failed, either the failing field gets focus or, for a missing
                // file, the toast already shown is the only feedback.
                if (i != 0) {
                    if (textView != null) {
                        textView.requestFocus();
                        break;
                    }
                } else if (equals) {
                    addPlaylistActivity.submitPlaylist();
                    break;
                } else if (AppUtils.isNetworkAvailable(addPlaylistActivity)) {
                    addPlaylistActivity.submitPlaylist();
                    break;
                } else {
                    ToastUtils.show(addPlaylistActivity, addPlaylistActivity.getString(mobilepro.CynoBex.R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    break;
                }
                break;
            case 3:
                int i2 = AddPlaylistActivity.DEFAULT_CODE;
                Intent intent = new Intent(addPlaylistActivity, UsersListActivity.class);
                // Uses flag value 67108864 before opening UsersListActivity, and then finishes
                // this screen so it is not left behind.
                intent.setFlags(67108864);
                // Passes an empty "from" extra.
                intent.putExtra("from", "");
                addPlaylistActivity.startActivity(intent);
                addPlaylistActivity.finish();
                break;
            default:
                int i3 = AddPlaylistActivity.DEFAULT_CODE;
                int sdkInt = Build.VERSION.SDK_INT;
                Boolean granted;
                // The permission checked depends on the API level. Level 33 and up needs
                // READ_MEDIA_AUDIO, levels 29 to 32 need READ_EXTERNAL_STORAGE, and lower levels
                // need WRITE_EXTERNAL_STORAGE.
                if (sdkInt >= 33) {
                    if (ContextCompat.checkSelfPermission(addPlaylistActivity, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        // A missing permission starts a request with code 102 and sets granted to
                        // FALSE, so this tap never opens the picker. The user must tap again after
                        // granting.
                        addPlaylistActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO"}, 102);
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (sdkInt >= 29) {
                    if (ContextCompat.checkSelfPermission(addPlaylistActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        addPlaylistActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(addPlaylistActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        addPlaylistActivity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                }
                if (granted) {
                    // Resets the browse button style and clears its label before picking, so an
                    // earlier selection's text is not shown.
                    addPlaylistActivity.browseButton.setBackgroundResource(mobilepro.CynoBex.R.drawable.btn_primary);
                    addPlaylistActivity.browseText.setText("");
                    Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                    intent2.setType("audio/*");
                    intent2.putExtra("android.intent.extra.MIME_TYPES", AppUtils.mimeTypes);
                    intent2.addCategory("android.intent.category.OPENABLE");
                    try {
                        addPlaylistActivity.startActivityForResult(Intent.createChooser(intent2, addPlaylistActivity.getResources().getString(mobilepro.CynoBex.R.string.select_playlist)), 1);
                        break;
                    } catch (ActivityNotFoundException unused) {
                        // Starting the chooser throws ActivityNotFoundException when nothing can
                        // handle it, and that is reported as a toast instead of a crash.
                        ToastUtils.show(addPlaylistActivity, "Please install a File Manager or a File Explorer app.", Toast.LENGTH_SHORT);
                        break;
                    }
                }
                break;
        }
    }
}
