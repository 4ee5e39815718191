/*
 * Handles clicks in MainActivity. Modes 0, 1 and 2 switch the view pager to pages 0, 1 and 2,
 * paired with the movies, series and live toggles, and any other mode opens search for the active
 * section.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cynobex.streambox.activity.MainActivity;
import com.cynobex.streambox.activity.SearchActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            default: {
                Intent intent = new Intent(mainActivity, SearchActivity.class);
                // Live is checked before series, and movies is the fallback, so search opens as
                // date_movies whenever neither live nor series is active.
                if (mainActivity.liveToggle.isActive()) {
                    intent.putExtra("type", "date_tv");
                } else if (mainActivity.seriesToggle.isActive()) {
                    intent.putExtra("type", "date_series");
                } else {
                    intent.putExtra("type", "date_movies");
                }
                mainActivity.startActivity(intent);
                return;
            }
            case 0: {
                // The page changes only when its toggle is not already active, while selectTab
                // runs on every click.
                if (!mainActivity.moviesToggle.isActive()) {
                    mainActivity.viewPager.setCurrentItem(0);
                }
                mainActivity.selectTab(0);
                return;
            }
            case 1: {
                if (!mainActivity.seriesToggle.isActive()) {
                    mainActivity.viewPager.setCurrentItem(1);
                }
                mainActivity.selectTab(1);
                return;
            }
            case 2: 
        }
        if (!mainActivity.liveToggle.isActive()) {
            mainActivity.viewPager.setCurrentItem(2);
        }
        mainActivity.selectTab(2);
    }
}
