/*
 * Handles search screen clicks. Kind 0 closes the screen, and any other kind runs the activity's
 * search.
 */
package app.ui;

import android.view.View;

import com.cynobex.streambox.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = SearchActivity.DEFAULT_INT;
                activity.finish();
                return;
            default:
                int i2 = SearchActivity.DEFAULT_INT;
                // startSearch takes its input from the activity itself, so the clicked view is
                // ignored.
                activity.startSearch();
                return;
        }
    }
}
