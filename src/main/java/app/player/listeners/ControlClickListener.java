/*
 * Changes how the single-URL player's video fills its view and rewires the resize button so that
 * each press runs a different listener. An instance holds only its mode index and the activity,
 * and the chain of modes lives in the activity's resizeClickListener, secondaryListener and
 * tertiaryListener fields, among which the button is reassigned after every press.
 */
package app.player.listeners;

import android.view.View;

import androidx.media3.common.C;

import androidx.media3.ui.AspectRatioFrameLayout;
import com.cynobex.streambox.activity.player.PlayerSingleURLActivity;

import utils.AppUtils;

/**
 * Resize-mode button of the single-URL player: 0 fills, 1 zooms, any other index fits. Each press
 * applies one mode and hands the button the listener of the next, so presses cycle fill, zoom,
 * fit.
 */
public final class ControlClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always applies the same mode; the button moves to
     * another mode only because its listener is replaced.
     */
    public final int modeIndex;
    public final PlayerSingleURLActivity activity;

    public ControlClickListener(PlayerSingleURLActivity activity, int modeIndex) {
        this.modeIndex = modeIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All branches set the same default video scaling mode and show the controller, so they
        // differ only in resize mode, label text and the listener that takes the next press.
        switch (modeIndex) {
            case 0:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Full Screen");
                activity.resizeButton.setOnClickListener(activity.secondaryListener);
                break;
            case 1:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Zoom");
                activity.resizeButton.setOnClickListener(activity.tertiaryListener);
                break;
            // Negative indices and any above 1 also land here.
            default:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Fit");
                activity.resizeButton.setOnClickListener(activity.resizeClickListener);
                break;
        }
    }
}
