/*
 * Handles clicks on the movie category screen's controls. One listener class serves every button,
 * and the kind passed at construction picks the action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.SearchActivity;

import config.AdConfig;
import app.dialog.OptionsDialog;

/**
 * Kind 0 closes the screen, 1 scrolls to the top, 2 opens the list-order dialog, 3 opens search and
 * any other value reloads the items.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final CatByMovieActivity activity;
    public final int kind;

    public MovieClickListener(CatByMovieActivity catByMovieActivity, int i) {
        this.kind = i;
        this.activity = catByMovieActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = CatByMovieActivity.DEFAULT_CODE;
                this.activity.finish();
                return;
            case 1:
                CatByMovieActivity catByMovieActivity = this.activity;
                // Scrolls back to the first grid item with animation rather than jumping.
                catByMovieActivity.recyclerView.smoothScrollToPosition(0);
                return;
            case 2:
                int i2 = CatByMovieActivity.DEFAULT_CODE;
                CatByMovieActivity catByMovieActivity2 = this.activity;
                // The dialog gets a new MovieCallbacks bound to this activity, so its callbacks
                // reach this activity, for example through recreate.
                new OptionsDialog(catByMovieActivity2, 2, new MovieCallbacks(catByMovieActivity2));
                return;
            case 3:
                int i3 = CatByMovieActivity.DEFAULT_CODE;
                CatByMovieActivity catByMovieActivity3 = this.activity;
                Intent intent = new Intent(catByMovieActivity3, SearchActivity.class);
                int configValue = AdConfig.DEFAULT_INT;
                // The search screen reads the "type" extra, and this value selects its movie
                // search.
                intent.putExtra("type", "date_movies");
                catByMovieActivity3.startActivity(intent);
                return;
            default:
                int i4 = CatByMovieActivity.DEFAULT_CODE;
                // Any kind outside 0 to 3, including negative values, reaches this reload.
                this.activity.loadItems();
                return;
        }
    }
}
