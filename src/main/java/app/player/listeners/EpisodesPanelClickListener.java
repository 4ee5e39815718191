/*
 * Handles the episodes player's panel buttons, using the action index fixed at construction.
 * Action 0 opens a full-screen dialog listing AdConfig.episodes, scrolled to and selecting the
 * current AdConfig.episodeIndex. Action 1 opens Media3's video track picker, action 2 asks the
 * activity to play the next episode, and any other value acts like the back button. The list
 * dialog is built on the activity's dialogHolder, and its close and item callbacks are dispatchers
 * that receive that holder.
 */
package app.player.listeners;

import app.ui.CallbackDispatcher;
import app.ui.ClickDispatcher;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.activity.player.PlayerEpisodesActivity;

import proto.ToastUtils;

import ui.binding.ViewBinder;

import java.util.Objects;

import mobilepro.CynoBex.R;

import app.browse.adapters.PlayerListAdapter;

import config.AdConfig;

import utils.AppUtils;

import androidx.media3.common.C;
import androidx.media3.ui.TrackSelectionDialogBuilder;

public final class EpisodesPanelClickListener implements View.OnClickListener {

    /**
     * Fixed action selector; values above 2 and negatives all fall through to the back action.
     */
    public final int actionIndex;
    public final PlayerEpisodesActivity activity;

    public EpisodesPanelClickListener(PlayerEpisodesActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.playerView.hideController();
                // shows the episode list in a full-screen dialog
                ViewBinder listDialog = activity.dialogHolder;
                // The cast throws ClassCastException if the holder's owner is not a
                // PlayerEpisodesActivity.
                PlayerEpisodesActivity owner = (PlayerEpisodesActivity) listDialog.owner;
                Dialog dialog = new Dialog(owner);
                // The dialog is stored on the holder before the close and item dispatchers below
                // are created with that same holder.
                listDialog.primary = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_player_list);
                dialog.findViewById(R.id.iv_close_vw).setOnClickListener(new ClickDispatcher(listDialog, 22));
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_dialog);
                recyclerView.setLayoutManager(new LinearLayoutManager(owner));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(true);
                PlayerListAdapter adapter = new PlayerListAdapter(owner, AdConfig.episodes, new CallbackDispatcher(listDialog, 25), 0);
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition(AdConfig.episodeIndex);
                // Marking the current episode as selected and then notifying the adapter redraws
                // the rows, so the highlight appears when the dialog opens.
                adapter.selectedPosition = AdConfig.episodeIndex;
                adapter.notifyDataSetChanged();
                Window window = dialog.getWindow();
                // Throws NullPointerException here, rather than later, if the dialog has no
                // window.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
                Window shownWindow = dialog.getWindow();
                AppUtils.applyFullScreenFlags(shownWindow);
                // -1 is MATCH_PARENT for both width and height, so once shown the dialog covers
                // the whole screen.
                shownWindow.setLayout(-1, -1);
                break;
            case 1:
                // The track selector opens only when the player exists, is set to play and has a
                // video format; otherwise the user gets a short wait message.
                if (activity.player != null && activity.player.getPlayWhenReady() && activity.player.getVideoFormat() != null){
                    activity.playerView.hideController();
                    // The picker is titled with the activity's current title text and lists only
                    // video tracks.
                    new TrackSelectionDialogBuilder(activity, activity.titleView.getText(), activity.player, C.TRACK_TYPE_VIDEO).build().show();
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.please_wait_a_minute), Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                activity.playNextEpisode();
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
