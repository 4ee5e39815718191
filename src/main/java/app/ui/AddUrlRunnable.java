/*
 * Runs on the main thread after the delay ActionTask posts: mode 0 opens the single stream list
 * and closes the add screen, while any other mode shows the add icon and hides the add progress
 * bar.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.activity.AddSingleURLActivity;
import com.cynobex.streambox.activity.SingleStreamActivity;

import mobilepro.CynoBex.R;

public final class AddUrlRunnable implements Runnable {
    public final int mode;
    public final AddSingleURLActivity activity;

    public AddUrlRunnable(AddSingleURLActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                AddSingleURLActivity addActivity = this.activity;
                addActivity.findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
                addActivity.findViewById(R.id.pb_add).setVisibility(View.GONE);
                return;
            case 0:
                AddSingleURLActivity addSingleURLActivity = this.activity;
                Intent intent = new Intent(addSingleURLActivity, SingleStreamActivity.class);
                intent.setFlags(67108864);
                // finish follows startActivity, so the add screen closes after the stream list has
                // been started.
                addSingleURLActivity.startActivity(intent);
                addSingleURLActivity.finish();
        }
    }
}
