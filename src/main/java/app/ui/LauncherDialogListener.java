/*
 * Handles a dialog button for LauncherActivity: mode 0 recreates the activity and any other mode
 * finishes it; the clicked button index is not read.
 */
package app.ui;

import android.content.DialogInterface;

import com.cynobex.streambox.activity.LauncherActivity;

public final class LauncherDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LauncherActivity activity;

    public LauncherDialogListener(LauncherActivity launcherActivity, int mode) {
        this.mode = mode;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            default: {
                LauncherActivity launcherActivity = this.activity;
                launcherActivity.finish();
                return;
            }
            case 0: {
                LauncherActivity launcherActivity = this.activity;
                launcherActivity.recreate();
            }
        }
    }
}
