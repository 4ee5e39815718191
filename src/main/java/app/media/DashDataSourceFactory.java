package app.media;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.ui.CallbackDispatcher;

import com.cynobex.streambox.activity.SettingGeneralActivity;

/**
 * The auto-update chooser of the general settings: a list of hours; the pick is stored as
 * "add_data" and shown as "%s Hours".
 */
public final class DashDataSourceFactory {
    static final int[] HOURS = {1, 2, 3, 5, 8, 12, 24};

    public DashDataSourceFactory(SettingGeneralActivity activity, CallbackDispatcher callback) {
        String[] labels = new String[HOURS.length];
        for (int i = 0; i < HOURS.length; i++) {
            labels[i] = String.format("%s Hours", HOURS[i]);
        }
        new AlertDialog.Builder(activity).setItems(labels, (dialog, which) -> {
            SettingGeneralActivity screen = (SettingGeneralActivity) callback.target;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) screen.prefsHelper.tertiary;
            editor.putInt("add_data", HOURS[which]);
            editor.apply();
            screen.autoUpdateText.setText(labels[which]);
        }).show();
    }
}
