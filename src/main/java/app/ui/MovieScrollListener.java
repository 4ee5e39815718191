package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.streambox.activity.CatByMovieActivity;

/**
 * Same rule as the live screen: the fab takes f(true) when gridLayoutManager.findFirstVisibleItemPosition() exceeds 6 and
 * d(true) at 6 or below.
 */
public final class MovieScrollListener extends RecyclerView.OnScrollListener {

    public final CatByMovieActivity activity;

    public MovieScrollListener(CatByMovieActivity catByMovieActivity) {
        super();
        this.activity = catByMovieActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        CatByMovieActivity moviesActivity = activity;
        int lastPosition = moviesActivity.gridLayoutManager.findFirstVisibleItemPosition();
        if (lastPosition > 6) {
            moviesActivity.fab.show();
        } else {
            moviesActivity.fab.hide();
        }
    }
}
