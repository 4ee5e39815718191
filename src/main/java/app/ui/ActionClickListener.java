/*
 * Handles clicks for two dialogs, with the branch fixed by the mode given at construction. Mode 0
 * stores the text field as the agent name and the check box as the EPG autoplay flag through the
 * owner's prefs helper. It then swaps the save label for a progress bar and runs
 * OpenActivityRunnable with code 5 after 500 ms. Every other mode first checks that a problem
 * description was typed. When the network is up it sends a post_report request through
 * DataLoadTask; when offline it only shows a toast.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import app.ads2.AdManager;
import app.fetch.DataLoadTask;
import app.stream.core.StreamHelper;
import app.ui2.MultiTypeHelper;
import com.cynobex.streambox.activity.SettingGeneralActivity;
import config.AdConfig;
import utils.AppUtils;
import mobilepro.CynoBex.R;
import tracking.AnalyticsTracker;

public final class ActionClickListener implements View.OnClickListener {
    public final EditText input;
    /**
     * The runtime type must match the mode: a SettingGeneralActivity for mode 0 and an
     * AnalyticsTracker otherwise, with extra then a CheckBox or a String token; a mismatch throws
     * ClassCastException inside onClick.
     */
    public final Object owner;
    public final Object extra;
    public final int mode;

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        Object extra = this.extra;
        EditText input = this.input;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                SettingGeneralActivity settingGeneralActivity = (SettingGeneralActivity) owner;
                CheckBox checkBox = (CheckBox) extra;
                StreamHelper prefs = settingGeneralActivity.prefsHelper;
                String obj = input.getText().toString();
                // The helper's tertiary field is used as a SharedPreferences.Editor, and each of
                // the two settings is committed by its own apply call.
                SharedPreferences.Editor edit = (SharedPreferences.Editor) prefs.tertiary;
                edit.putString("agent_name", obj);
                edit.apply();
                StreamHelper prefs2 = settingGeneralActivity.prefsHelper;
                boolean isChecked = checkBox.isChecked();
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) prefs2.tertiary;
                edit2.putBoolean("is_autoplay_epg", isChecked);
                edit2.apply();
                int i = AdConfig.flag;
                settingGeneralActivity.findViewById(R.id.tv_save).setVisibility(View.GONE);
                settingGeneralActivity.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                // The Handler is bound to the thread running onClick, the UI thread, so the
                // runnable runs there after the half-second delay while the progress bar stays
                // visible.
                new Handler().postDelayed(new OpenActivityRunnable(settingGeneralActivity, 5), 500L);
                return;
            default:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) owner;
                String fcmToken = (String) extra;
                Activity activity = analyticsTracker.activity;
                // Whitespace-only text, such as three spaces, counts as empty here, yet the text
                // sent below is the untrimmed original.
                if (input.getText().toString().trim().isEmpty()) {
                    input.setError(activity.getString(R.string.please_describe_the_problem));
                    input.requestFocus();
                } else {
                    String problem = input.getText().toString();
                    StreamHelper helper = analyticsTracker.prefs;
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // The request carries the action post_report, the token from extra, the
                        // problem text and the stored user name and password; MultiTypeHelper with
                        // code 8 receives the task's reply.
                        DataLoadTask task = new DataLoadTask(new MultiTypeHelper(analyticsTracker, 8), analyticsTracker.adManager.buildJsonRequest("post_report", fcmToken, problem, helper.getUsername(), helper.getPassword()));
                        task.execute(new String[0]);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    /**
     * Parameters arrive in the order owner, input, extra, mode.
     */
    public ActionClickListener(Object obj, EditText editText, Object obj2, int i) {
        this.mode = i;
        this.owner = obj;
        this.input = editText;
        this.extra = obj2;
    }
}
