package app.player.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cynobex.streambox.activity.player.YouTubePlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import app.player.PlayerControls;
import app.ui.DispatchClickListener2;

import mobilepro.CynoBex.R;

/**
 * Starts the trailer once the iframe player is ready and puts a play/pause button on the custom
 * controls (DispatchClickListener2's default kind toggles it). The trailer is given as a video id
 * or as a watch URL ending in "v=" and the id.
 */
public final class YouTubeInitListener extends AbstractYouTubePlayerListener {

    public final YouTubePlayerActivity activity;
    public final View customPlayerUi;
    public final String videoId;

    public YouTubeInitListener(YouTubePlayerActivity activity, View customPlayerUi, String videoId) {
        this.activity = activity;
        this.customPlayerUi = customPlayerUi;
        this.videoId = videoId == null ? "" : videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        PlayerControls controls = new PlayerControls(youTubePlayer);
        ImageView playPause = new ImageView(activity);
        playPause.setImageResource(R.drawable.ic_pause);
        playPause.setOnClickListener(new DispatchClickListener2(15, controls, playPause));
        ((ViewGroup) customPlayerUi).addView(playPause, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        youTubePlayer.loadVideo(videoId.substring(videoId.lastIndexOf('=') + 1), 0f);
    }
}
