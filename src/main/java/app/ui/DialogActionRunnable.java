/*
 * Runs one of two follow-up actions for a DialogActivity, chosen by the mode given at
 * construction.
 */
package app.ui;

import android.content.Intent;

import com.cynobex.streambox.activity.DialogActivity;
import com.cynobex.streambox.activity.SingleStreamActivity;

public final class DialogActionRunnable implements Runnable {
    public final int mode;
    public final DialogActivity activity;

    public DialogActionRunnable(DialogActivity dialog, int path) {
        this.mode = path;
        this.activity = dialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DialogActivity dialog = this.activity;
        if (i == 0) {
            int value = DialogActivity.defaultValue;
            Intent intent = new Intent(dialog, SingleStreamActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. An existing SingleStreamActivity is
            // reused and the activities above it are cleared, and finish() then closes the dialog.
            intent.setFlags(67108864);
            dialog.startActivity(intent);
            dialog.finish();
        } else {
            // Any mode other than 0 ends up here.
            DialogActivity.openPlayerSelect(dialog);
        }
    }
}
