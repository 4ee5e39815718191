package com.cynobex.streambox.utit.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerView;

/**
 * The players' view: Media3's PlayerView with its controller, plus the brightness helper the
 * player screens hand it.
 */
public class CustomPlayerView extends PlayerView {

    public Object brightnessControl;

    public CustomPlayerView(Context context) {
        super(context);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the screen's brightness helper (BrightnessController under its several names). */
    public void setBrightnessControl(Object brightnessControl) {
        this.brightnessControl = brightnessControl;
    }
}
