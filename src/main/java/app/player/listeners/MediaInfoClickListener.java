package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.C;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.cynobex.streambox.activity.player.PlayerMovieActivity;

import mobilepro.CynoBex.R;

import proto.ToastUtils;

/**
 * Panel buttons of the movie player: 0 opens the video track selector, any other index acts as
 * back.
 */
public final class MediaInfoClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final PlayerMovieActivity activity;

    public MediaInfoClickListener(PlayerMovieActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (actionIndex != 0) {
            activity.onBackPressed();
            return;
        }
        // As in the episodes player, the selector opens only for a player set to play that has a
        // video format; otherwise the user is asked to wait.
        if (activity.player != null && activity.player.getPlayWhenReady() && activity.player.getVideoFormat() != null) {
            activity.playerView.hideController();
            new TrackSelectionDialogBuilder(activity, activity.titleView.getText(), activity.player, C.TRACK_TYPE_VIDEO).build().show();
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.please_wait_a_minute), Toast.LENGTH_SHORT);
        }
    }
}
