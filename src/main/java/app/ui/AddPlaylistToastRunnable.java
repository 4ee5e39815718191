/*
 * Shows one of two toasts on the add-playlist screen when posted to run, with the int passed at
 * construction choosing which. Kind 0 reports success with a long toast, and any other kind
 * reports an invalid file with a short toast.
 */
package app.ui;

import android.widget.Toast;
import com.cynobex.streambox.activity.AddPlaylistActivity;

import proto.ToastUtils;

public final class AddPlaylistToastRunnable implements Runnable {
    public final int kind;
    public final AddPlaylistActivity activity;

    public AddPlaylistToastRunnable(AddPlaylistActivity addPlaylistActivity, int i) {
        this.kind = i;
        this.activity = addPlaylistActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AddPlaylistActivity addPlaylistActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AddPlaylistActivity.DEFAULT_CODE;
                ToastUtils.show(addPlaylistActivity, addPlaylistActivity.getString(mobilepro.CynoBex.R.string.added_success), Toast.LENGTH_LONG);
                return;
            // Every kind other than 0 lands here, so only 0 produces the success message.
            default:
                int i3 = AddPlaylistActivity.DEFAULT_CODE;
                ToastUtils.show(addPlaylistActivity, addPlaylistActivity.getString(mobilepro.CynoBex.R.string.err_file_invalid), Toast.LENGTH_SHORT);
                return;
        }
    }
}
