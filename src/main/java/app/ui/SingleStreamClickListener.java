/*
 * Click handler for SingleStreamActivity buttons, with the mode fixed at construction. Mode 0
 * opens downloads on top of this screen. Any other mode saves the login type, switches to player
 * selection and closes this screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui2.MultiTypeHelper;

import com.cynobex.streambox.activity.DownloadActivity;
import com.cynobex.streambox.activity.SelectPlayerActivity;
import com.cynobex.streambox.activity.SingleStreamActivity;

import config.AdConfig;

public final class SingleStreamClickListener implements View.OnClickListener {
    public final SingleStreamActivity activity;
    public final int mode;

    public SingleStreamClickListener(SingleStreamActivity singleStream, int path) {
        this.mode = path;
        this.activity = singleStream;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Intent intent;
        SingleStreamActivity singleStream = this.activity;
        if (i == 0) {
            int value = SingleStreamActivity.DEFAULT_VALUE;
            // No flags or finish here, so back returns to this screen.
            singleStream.startActivity(new Intent(singleStream, DownloadActivity.class));
        } else {
            int value = SingleStreamActivity.DEFAULT_VALUE;
            new MultiTypeHelper(singleStream);
            // Stores AdConfig.loginType under "login_type" in the private "setting_streambox"
            // file. apply() updates the in-memory value at once and writes to disk in the
            // background.
            SharedPreferences.Editor sPr = singleStream.getSharedPreferences("setting_streambox", Context.MODE_PRIVATE).edit();
            sPr.putString("login_type", AdConfig.loginType);
            sPr.apply();
            intent = new Intent(singleStream, SelectPlayerActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP (67108864) reuses an existing SelectPlayerActivity and
            // clears the activities above it.
            intent.setFlags(67108864);
            intent.putExtra("from", "");
            singleStream.startActivity(intent);
            singleStream.finish();
        }
    }
}
