package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.activity.CatByLiveActivity;

/**
 * Switches the fab between f(true) and d(true) depending on gridLayoutManager.findFirstVisibleItemPosition(). The test is
 * strict, so a value of exactly 6 takes the d branch.
 */
public final class LiveScrollListener extends RecyclerView.OnScrollListener {
    public final CatByLiveActivity activity;

    public LiveScrollListener(CatByLiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        CatByLiveActivity catByLiveActivity = this.activity;
        if (catByLiveActivity.gridLayoutManager.findFirstVisibleItemPosition() > 6) {
            catByLiveActivity.fab.show();
        } else {
            catByLiveActivity.fab.hide();
        }
    }
}
