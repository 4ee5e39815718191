/*
 * Handles clicks on the general settings screen: action 0 finishes the activity, and any other
 * action builds a DashDataSourceFactory for it with a CallbackDispatcher of action 2.
 */
package app.ui;

import android.view.View;

import app.media.DashDataSourceFactory;

import com.cynobex.streambox.activity.SettingGeneralActivity;

public final class SettingGeneralClickListener implements View.OnClickListener {
    public final int action;
    public final SettingGeneralActivity activity;

    public SettingGeneralClickListener(SettingGeneralActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingGeneralActivity activity2 = activity;
        switch (action) {
            case 0:
                activity2.finish();
                break;
            default:
                // The new factory is not stored, so only its constructor's effects matter.
                new DashDataSourceFactory(activity2, new CallbackDispatcher(activity2, 2));
                break;
        }
    }
}
