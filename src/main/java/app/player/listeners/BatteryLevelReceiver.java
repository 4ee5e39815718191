/*
 * Updates a battery icon from battery broadcasts: each received intent's status, level and scale
 * extras are passed to AppUtils.getBatteryIcon, and the returned drawable resource is set on the
 * view given at construction.
 */
package app.player.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;

import utils.AppUtils;

public final class BatteryLevelReceiver extends BroadcastReceiver {

    // every kind updates the icon the same way
    public final int kind;
    public final ImageView batteryIcon;

    public BatteryLevelReceiver(ImageView view, int kind) {
        this.kind = kind;
        this.batteryIcon = view;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any missing extra arrives as -1 and is passed on unchanged.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        batteryIcon.setImageResource(AppUtils.getBatteryIcon(status, level, scale));
    }
}
