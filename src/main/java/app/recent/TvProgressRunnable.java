/*
 * Animates RecentTvFragment's download bar by re-posting itself on the fragment's handler and
 * stepping the shared progress counter by one per tick. Type 0 climbs toward 50 every 20 ms. Any
 * other type climbs toward 100 every 10 ms and hides the bar at 99.
 */
package app.recent;

import android.view.View;
import com.google.android.material.internal.DispatchHolder;

public final class TvProgressRunnable implements Runnable {
    public final int type;
    public final DispatchHolder holder;

    public TvProgressRunnable(DispatchHolder dispatchHolder, int i) {
        this.type = i;
        this.holder = dispatchHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The holder's payload must hold a RecentTvFragment, or this cast throws
                // ClassCastException.
                RecentTvFragment recentTvFragment = (RecentTvFragment) this.holder.payload;
                int i = recentTvFragment.progress;
                // From 0 this takes fifty ticks, about a second at 20 ms each; at 50 the runnable
                // stops posting itself.
                if (i < 50) {
                    recentTvFragment.progress = i + 1;
                    recentTvFragment.downloadBar.setProgress(recentTvFragment.progress);
                    recentTvFragment.handler.postDelayed(this, 20);
                    return;
                }
                return;
            default:
                // Same cast requirement as in type 0: the payload must be a RecentTvFragment.
                RecentTvFragment recentTvFragment2 = (RecentTvFragment) this.holder.payload;
                int i2 = recentTvFragment2.progress;
                // Starting at 50, fifty ticks at 10 ms each take about half a second.
                if (i2 < 100) {
                    recentTvFragment2.progress = i2 + 1;
                    recentTvFragment2.downloadBar.setProgress(recentTvFragment2.progress);
                    // From 98 one tick sets 99 and hides the bar, the next sets 100, and the one
                    // after that ends the loop.
                    if (recentTvFragment2.progress == 99) {
                        recentTvFragment2.downloadBar.setVisibility(View.GONE);
                    }
                    recentTvFragment2.handler.postDelayed(this, 10);
                    return;
                }
                return;
        }
    }
}
