/*
 * Handles clicks on the CatByLiveActivity screen, with the mode picking the action: 0 closes the
 * screen, 1 scrolls the list to the top, 2 opens the options dialog, 3 opens live TV search and
 * any other value reloads the items.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.SearchActivity;

import app.dialog.OptionsDialog;

public final class CatByLiveClickListener implements View.OnClickListener {
    public final int mode;
    public final CatByLiveActivity activity;

    public CatByLiveClickListener(CatByLiveActivity catByLiveActivity, int mode) {
        this.mode = mode;
        this.activity = catByLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        CatByLiveActivity catByLiveActivity = this.activity;
        switch (this.mode) {
            default: {
                catByLiveActivity.loadItems();
                return;
            }
            case 0: {
                catByLiveActivity.finish();
                return;
            }
            case 1: {
                catByLiveActivity.recyclerView.smoothScrollToPosition(0);
                return;
            }
            case 2: {
                // The dialog gets a fresh CatByLiveCallbacks, whose onRefresh recreates this
                // activity.
                new OptionsDialog(catByLiveActivity, 1, new CatByLiveCallbacks(catByLiveActivity));
                return;
            }
            // Mode 3 leaves the switch and opens search with type date_tv.
            case 3: 
        }
        Intent intent = new Intent(catByLiveActivity, SearchActivity.class);
        intent.putExtra("type", "date_tv");
        catByLiveActivity.startActivity(intent);
    }
}
