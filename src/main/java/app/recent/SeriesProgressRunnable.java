/*
 * Animates RecentSeriesFragment's download bar by re-posting itself on the fragment's handler,
 * stepping the fragment's shared progress counter once per tick. Type 0 climbs toward 50 every 20
 * ms. Any other type climbs toward 100 every 10 ms and hides the bar at 99.
 */
package app.recent;

import android.view.View;
import com.google.android.material.internal.DispatchHolder;

public final class SeriesProgressRunnable implements Runnable {
    public final int type;
    public final DispatchHolder holder;

    public SeriesProgressRunnable(DispatchHolder dispatchHolder, int i) {
        this.type = i;
        this.holder = dispatchHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The holder's payload must hold a RecentSeriesFragment, or this cast throws
                // ClassCastException.
                RecentSeriesFragment recentSeriesFragment = (RecentSeriesFragment) this.holder.payload;
                int i = recentSeriesFragment.progress;
                // From 0 this takes fifty ticks, about a second at 20 ms each; once progress
                // reaches 50 the runnable stops posting itself.
                if (i < 50) {
                    recentSeriesFragment.progress = i + 1;
                    recentSeriesFragment.downloadBar.setProgress(recentSeriesFragment.progress);
                    recentSeriesFragment.handler.postDelayed(this, 20);
                    return;
                }
                return;
            default:
                // Same cast requirement as in type 0: the payload must be a RecentSeriesFragment.
                RecentSeriesFragment recentSeriesFragment2 = (RecentSeriesFragment) this.holder.payload;
                int i2 = recentSeriesFragment2.progress;
                // Starting at 50, the loop runs fifty more ticks at 10 ms each, roughly half a
                // second, before ending.
                if (i2 < 100) {
                    recentSeriesFragment2.progress = i2 + 1;
                    recentSeriesFragment2.downloadBar.setProgress(recentSeriesFragment2.progress);
                    // From 98 one tick sets 99 and hides the bar, the next sets 100, and the one
                    // after ends the loop.
                    if (recentSeriesFragment2.progress == 99) {
                        recentSeriesFragment2.downloadBar.setVisibility(View.GONE);
                    }
                    recentSeriesFragment2.handler.postDelayed(this, 10);
                    return;
                }
                return;
        }
    }
}
