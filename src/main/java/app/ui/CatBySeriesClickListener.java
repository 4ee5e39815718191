package app.ui;

import android.content.Intent;
import android.view.View;

import app.dialog.OptionsDialog;

import com.cynobex.streambox.activity.CatBySeriesActivity;
import com.cynobex.streambox.activity.SearchActivity;

/**
 * Click listener for {@link CatBySeriesActivity}. Selector {@code actionType}:
 * <ul>
 *   <li>{@code 0} -- go-back button (finish).</li>
 *   <li>{@code 1} -- scroll the list back to the top.</li>
 *   <li>{@code 2} -- opens an {@link OptionsDialog}.</li>
 *   <li>{@code 3} -- starts {@link SearchActivity} for series.</li>
 *   <li>default -- reloads the items.</li>
 * </ul>
 */
public final class CatBySeriesClickListener implements View.OnClickListener {

    private final int actionType;
    private final CatBySeriesActivity activity;

    public CatBySeriesClickListener(CatBySeriesActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> activity.finish();
            // Position 0 is the first item; smooth scrolling animates rather than jumping.
            case 1 -> activity.recyclerView.smoothScrollToPosition(0);
            // A new callbacks object bound to this activity is passed with selector 3; the dialog
            // is not kept in a field.
            case 2 -> new OptionsDialog(activity, 3, new CatBySeriesCallbacks(activity));
            case 3 -> {
                Intent intent = new Intent(activity, SearchActivity.class);
                // Key and value must match what SearchActivity reads for "type".
                intent.putExtra("type", "date_series");
                activity.startActivity(intent);
            }
            // Any value outside 0..3, including negatives, reloads.
            default -> activity.loadItems();
        }
    }
}
