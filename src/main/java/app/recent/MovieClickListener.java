/*
 * Handles the two clickable views of RecentMoviesFragment, picked by the type code given at
 * construction: type 0 starts a LoadMoreTask for the fragment, and any other type hides the
 * download buttons and calls loadData.
 */
package app.recent;

import android.view.View;

import app.task.LoadMoreTask;

public final class MovieClickListener implements View.OnClickListener {
    /**
     * The fragment passes 0 for the load-more text and 1 for the download buttons.
     */
    public final int type;
    public final RecentMoviesFragment fragment;

    public MovieClickListener(RecentMoviesFragment recentMoviesFragment, int i) {
        this.type = i;
        this.fragment = recentMoviesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                new LoadMoreTask(this.fragment).execute(new String[0]);
                return;
            default:
                this.fragment.downloadButtons.setVisibility(View.GONE);
                this.fragment.loadData();
                return;
        }
    }
}
