package app.player.controls;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The players' brightness helper, kept by their player view: sets the screen brightness of the
 * player's window only, leaving the system setting alone.
 */
public final class BrightnessController {

    public final Activity activity;

    public BrightnessController(Activity activity) {
        this.activity = activity;
    }

    /** level from 0 (dark) to 1 (full); a negative level returns to the user's preference. */
    public void setBrightness(float level) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = level < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : Math.min(level, 1f);
        activity.getWindow().setAttributes(params);
    }
}
