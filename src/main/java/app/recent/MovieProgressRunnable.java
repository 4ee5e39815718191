/*
 * Animates the movie fragment's download bar by having the runnable re-post itself on the
 * fragment's handler, reading and writing the fragment's progress counter on each tick. Type 0
 * climbs toward 50 in 20 ms steps. Any other type climbs toward 100 in 10 ms steps and hides the
 * bar near the end.
 */
package app.recent;

import android.view.View;
import app.ui2.MultiTypeHelper;

public final class MovieProgressRunnable implements Runnable {
    public final int type;
    public final MultiTypeHelper helper;

    public MovieProgressRunnable(MultiTypeHelper multiTypeHelper, int i) {
        this.type = i;
        this.helper = multiTypeHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // helper.delegate must hold a RecentMoviesFragment, or this cast throws
                // ClassCastException.
                RecentMoviesFragment recentMoviesFragment = (RecentMoviesFragment) this.helper.delegate;
                int i = recentMoviesFragment.progress;
                // Starting from 0, fifty ticks of at least 20 ms each take about a second, and at
                // 50 the runnable stops posting itself.
                if (i < 50) {
                    recentMoviesFragment.progress = i + 1;
                    recentMoviesFragment.downloadBar.setProgress(recentMoviesFragment.progress);
                    recentMoviesFragment.handler.postDelayed(this, 20);
                    return;
                }
                return;
            default:
                RecentMoviesFragment recentMoviesFragment2 = (RecentMoviesFragment) this.helper.delegate;
                int i2 = recentMoviesFragment2.progress;
                if (i2 < 100) {
                    recentMoviesFragment2.progress = i2 + 1;
                    recentMoviesFragment2.downloadBar.setProgress(recentMoviesFragment2.progress);
                    // The bar hides at 99, not 100: from 98 one tick sets 99 and hides it, the
                    // next sets 100, and the one after that ends the loop.
                    if (recentMoviesFragment2.progress == 99) {
                        recentMoviesFragment2.downloadBar.setVisibility(View.GONE);
                    }
                    recentMoviesFragment2.handler.postDelayed(this, 10);
                    return;
                }
                return;
        }
    }
}
