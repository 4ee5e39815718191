/*
 * Smooth scroller that moves at 50 divided by the screen's densityDpi milliseconds per pixel and
 * snaps the target to the start edge.
 */
package ui.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller whose speed is scaled by the screen density.
 */
public final class CenteredSmoothScroller extends LinearSmoothScroller {
    public final float baseDpi;

    public CenteredSmoothScroller(Context context) {
        super(context);
        baseDpi = 50.0F;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 420 dpi this gives 50 / 420, about 0.119 ms per pixel.
        return this.baseDpi / displayMetrics.densityDpi;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target's start with the
        // parent's start.
        return -1;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
