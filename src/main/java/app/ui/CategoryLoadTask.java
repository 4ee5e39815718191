/*
 * Decides, whenever the endless-scroll listener asks for more items, whether a category grid may
 * load another page. The kind fixes which activity the stored AppCompatActivity is cast to: 0 is
 * the live screen, 1 the movie screen, and any other value the series screen. When loading is
 * allowed it posts an OpenActivityRunnable with the same kind, which later calls that activity's
 * loadItems. Otherwise it hides one of ProgressViewHolder's static progress bars.
 */
package app.ui;

import android.os.Handler;

import android.view.View;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.browse.adapters.ProgressViewHolder;
import app.scroll.EndlessScrollListener;
import com.cynobex.streambox.activity.CatByLiveActivity;
import com.cynobex.streambox.activity.CatByMovieActivity;
import com.cynobex.streambox.activity.CatBySeriesActivity;

public final class CategoryLoadTask extends EndlessScrollListener {
    public final AppCompatActivity activity;
    public final int kind;

    /**
     * kind must match the activity's real class, because onLoadMore casts without checking and a
     * mismatch throws ClassCastException.
     */
    public CategoryLoadTask(AppCompatActivity activity, GridLayoutManager gridLayoutManager, int kind) {
        super(gridLayoutManager);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 0: {
                Boolean valueUser = Boolean.TRUE;
                CatByLiveActivity catByLiveActivity = (CatByLiveActivity) this.activity;
                // The live screen loads only from source type 0 and not while it shows favourites.
                // While isLoading is true, further scroll events post no second load.
                if (valueUser.equals(catByLiveActivity.sourceType == 0)) {
                    Boolean valueAll = Boolean.FALSE;
                    // Boolean.FALSE.equals treats a null isFavourite or isLoading as not false, so
                    // a null value takes the hide path.
                    if (valueAll.equals(catByLiveActivity.isFavourite) && valueAll.equals(catByLiveActivity.isLoading)) {
                        catByLiveActivity.isLoading = valueUser;
                        // A zero delay still runs the load on a later pass of this thread's
                        // looper, after this callback returns. new Handler() needs a thread that
                        // has a Looper.
                        new Handler().postDelayed(new OpenActivityRunnable(this, 0), 0L);
                        return;
                    }
                }
                // The progress view is a static field on ProgressViewHolder. Any exception from hiding
                // it, such as while it is still null, is printed and ignored.
                try {
                    ProgressViewHolder.loadingBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Boolean valueUser2 = Boolean.TRUE;
                CatByMovieActivity catByMovieActivity = (CatByMovieActivity) this.activity;
                // No isLoading flag is checked here, so each call that passes this test posts
                // another load.
                if (valueUser2.equals(catByMovieActivity.sourceType == 0) && Boolean.FALSE.equals(catByMovieActivity.isFavourite)) {
                    new Handler().postDelayed(new OpenActivityRunnable(this, 1), 0L);
                } else {
                    try {
                        ProgressViewHolder.pagingBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                Boolean valueUser3 = Boolean.TRUE;
                CatBySeriesActivity catBySeriesActivity = (CatBySeriesActivity) this.activity;
                if (valueUser3.equals(catBySeriesActivity.sourceType == 0) && Boolean.FALSE.equals(catBySeriesActivity.isFavourite)) {
                    new Handler().postDelayed(new OpenActivityRunnable(this, 2), 0L);
                } else {
                    try {
                        ProgressViewHolder.refreshBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
