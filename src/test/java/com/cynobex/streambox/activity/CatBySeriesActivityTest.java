/*
 * Exercises the series category screen in two modes chosen by its extras. A category id lists that
 * category's series, while a null id with from set to the favourites label lists the saved
 * favourites. Both go through open, which waits for the progress bar to leave so that items and
 * emptyContainer are final. The favourites test toggles the heart on a details screen built from
 * extras and opens a new list after each toggle to read the saved state.
 */
package com.cynobex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mobilepro.CynoBex.R;

/**
 * A series category opens as a grid whose card opens the details. The series details'
 * heart adds the series to the favourites the drawer lists, and removes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CatBySeriesActivityTest {

    /**
     * id and name are always put in the intent and from only when given, so the category and
     * favourites paths differ only in their extras. The wait's result is ignored, and callers
     * check items themselves.
     */
    static CatBySeriesActivity open(String id, String name, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatBySeriesActivity.class).putExtra("id", id).putExtra("name", name);
        if (from != null) intent.putExtra("from", from);
        CatBySeriesActivity activity = Robolectric.buildActivity(CatBySeriesActivity.class, intent).setup().get();
        Host.until(() -> activity.progressBar.getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void categoryListsItsSeriesAndOpensDetails() throws Exception {
        MainActivityTest.loginWithCatalogue();
        // Category 20 is expected to hold a single series in the loaded catalogue.
        CatBySeriesActivity activity = open("20", "Mystery", null);
        assertEquals("Mystery", activity.getTitle().toString());
        assertEquals(1, activity.items.size());
        activity.recyclerView.getChildAt(0).findViewById(R.id.iv_live_tv).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsSeriesActivity.class.getName(), next.getComponent().getClassName());
        // The details screen is keyed by series_id, which is 201 for this series.
        assertEquals("201", next.getStringExtra("series_id"));
    }

    @Test
    public void favouriteFromDetailsIsListedUntilRemoved() throws Exception {
        MainActivityTest.loginWithCatalogue();
        String favourite = RuntimeEnvironment.getApplication().getString(R.string.favourite);
        // The details screen is built straight from the extras a card would pass, without going
        // through the grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsSeriesActivity.class).putExtra("series_id", "201")
                .putExtra("series_name", "Harbour Lights").putExtra("series_rating", "4.6").putExtra("series_cover", "http://provider.example:8080/images/series-201.png");
        DetailsSeriesActivity details = Robolectric.buildActivity(DetailsSeriesActivity.class, intent).setup().get();
        // The first press adds the series and toasts fav_success; the second press below removes
        // it and toasts fav_remove_success.
        details.favIcon.performClick();
        assertEquals(details.getString(R.string.fav_success), ShadowToast.getTextOfLatestToast());
        CatBySeriesActivity list = open(null, favourite, favourite);
        assertEquals(1, list.items.size());
        details.favIcon.performClick();
        assertEquals(details.getString(R.string.fav_remove_success), ShadowToast.getTextOfLatestToast());
        // With no favourites left, the list shows its empty container.
        assertEquals(View.VISIBLE, open(null, favourite, favourite).emptyContainer.getVisibility());
    }
}
