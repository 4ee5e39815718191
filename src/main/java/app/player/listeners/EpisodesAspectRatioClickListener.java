/*
 * Runs the same three-way resize switch as the download player, applied to the episodes activity's
 * player and view. Each click sets the resize mode, keeps default video scaling, and shows the
 * controller and a label. It then replaces the listener on the activity's resizeButton with its
 * firstListener, secondListener or resizeListener field, and that field decides what the next tap
 * does.
 */
package app.player.listeners;

import android.view.View;

import androidx.media3.common.C;

import androidx.media3.ui.AspectRatioFrameLayout;
import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;

import utils.AppUtils;

/**
 * Aspect ratio click listener for the episodes player.
 */
public final class EpisodesAspectRatioClickListener implements View.OnClickListener {

    /**
     * 0 selects fill, 1 zoom, and every other value fit; the index never changes after
     * construction, so the mode changes only by swapping listeners.
     */
    public final int modeIndex;
    public final PlayerEpisodesActivity activity;

    public EpisodesAspectRatioClickListener(PlayerEpisodesActivity activity, int modeIndex) {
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
                // The swap needs the activity's listener fields to be set before any tap.
                activity.resizeButton.setOnClickListener(activity.firstListener);
                break;
            case 1:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Zoom");
                activity.resizeButton.setOnClickListener(activity.secondListener);
                break;
            default:
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                activity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
                activity.playerView.showController();
                AppUtils.showResizeModeLabel(activity.playerView, "Fit");
                activity.resizeButton.setOnClickListener(activity.resizeListener);
                break;
        }
    }
}
