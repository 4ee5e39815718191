/*
 * Applies one of three resize modes to the download player when its button is clicked, chosen by
 * the index fixed at construction. Every branch sets the same default video scaling, shows the
 * controller and a short on-screen label. It then hands the activity's aspect-ratio button to
 * another listener stored on the activity, so each tap changes both the picture and what the
 * following tap does.
 */
package app.player.listeners;

import android.view.View;

import androidx.media3.common.C;

import androidx.media3.ui.AspectRatioFrameLayout;
import com.cynobex.streambox.activity.player.PlayerDownloadActivity;

import utils.AppUtils;

public final class AspectRatioClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 fills the view, 1 zooms, and any other value, negatives
     * included, fits.
     */
    public final int modeIndex;
    public final PlayerDownloadActivity activity;

    public AspectRatioClickListener(PlayerDownloadActivity activity, int modeIndex) {
        this.modeIndex = modeIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (modeIndex) {
            case 0:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Full Scree");
                // From here on, taps reach the activity's zoomClickListener instead of this
                // instance, so that field must be assigned before the first click.
                activity.aspectRatioButton.setOnClickListener(activity.zoomClickListener);
                break;
            case 1:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Zoom");
                activity.aspectRatioButton.setOnClickListener(activity.fitClickListener);
                break;
            default:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Fit");
                activity.aspectRatioButton.setOnClickListener(activity.fullScreenClickListener);
                break;
        }
    }
}
