/*
 * Click handler shared by two WebActivity buttons, with the action fixed by the mode passed at
 * construction.
 */
package app.ui;

import android.view.View;

import com.cynobex.streambox.activity.WebActivity;

public final class WebClickListener implements View.OnClickListener {
    public final int mode;
    public final WebActivity activity;

    public WebClickListener(WebActivity web, int path) {
        this.mode = path;
        this.activity = web;
    }

    /**
     * Mode 0 is back (the screen's back handling). Any other mode calls onActionClick.
     */
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        WebActivity web = this.activity;
        if (i == 0) {
            // Going through the dispatcher rather than calling finish() lets any registered back
            // callbacks run first. Finishing happens only if none of them handles the press.
            web.getOnBackPressedDispatcher().onBackPressed();
        } else {
            int value = WebActivity.defaultValue;
            web.onActionClick();
        }
    }
}
