package app.task;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.browse.adapters.MixedListAdapter;
import app.recent.RecentMoviesFragment;
import app.recent.RecentSeriesFragment;
import app.recent.RecentTvFragment;
import model.CategoryItem2;

/**
 * "Load more" on a home tab: the next page of five category rows, taken from the rows the tab
 * has built (loadedItems), is added to the shown rows with an ad row after it, as LoadDataTask
 * does for the first page. The button stays while rows are left.
 */
public final class LoadMoreTask extends AsyncTask<String, String, String> {

    private static final int PAGE_ROWS = 5;

    public final Fragment fragment;
    private final ArrayList items;
    private final ArrayList loadedItems;
    private final ProgressBar loadMoreBar;
    private final TextView loadMoreText;
    private final ArrayList added = new ArrayList();
    private final int page;
    private int end;

    public LoadMoreTask(RecentMoviesFragment f) {
        this(f, f.items, f.loadedItems, f.loadMoreBar, f.loadMoreText, f.page + 1);
    }

    public LoadMoreTask(RecentSeriesFragment f) {
        this(f, f.items, f.loadedItems, f.loadMoreBar, f.loadMoreText, f.page + 1);
    }

    public LoadMoreTask(RecentTvFragment f) {
        this(f, f.items, f.loadedItems, f.loadMoreBar, f.loadMoreText, f.page + 1);
    }

    private LoadMoreTask(Fragment fragment, ArrayList items, ArrayList loadedItems, ProgressBar loadMoreBar,
                         TextView loadMoreText, int page) {
        this.fragment = fragment;
        this.items = items;
        this.loadedItems = loadedItems;
        this.loadMoreBar = loadMoreBar;
        this.loadMoreText = loadMoreText;
        this.page = page;
    }

    @Override
    protected void onPreExecute() {
        loadMoreText.setVisibility(View.GONE);
        loadMoreBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        int start = (page - 1) * PAGE_ROWS;
        end = Math.min(start + PAGE_ROWS, loadedItems.size());
        for (int i = start; i < end; i++) {
            added.add(loadedItems.get(i));
        }
        if (added.isEmpty()) {
            return "0";
        }
        added.add(new CategoryItem2("0", "ads", "ads"));
        return "1";
    }

    @Override
    protected void onPostExecute(String result) {
        loadMoreBar.setVisibility(View.GONE);
        if (fragment.getActivity() == null || !"1".equals(result)) {
            return;
        }
        items.addAll(added);
        MixedListAdapter adapter;
        if (fragment instanceof RecentMoviesFragment) {
            ((RecentMoviesFragment) fragment).page = page;
            adapter = ((RecentMoviesFragment) fragment).adapter;
        } else if (fragment instanceof RecentSeriesFragment) {
            ((RecentSeriesFragment) fragment).page = page;
            adapter = ((RecentSeriesFragment) fragment).adapter;
        } else {
            ((RecentTvFragment) fragment).page = page;
            adapter = ((RecentTvFragment) fragment).adapter;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadMoreText.setVisibility(end < loadedItems.size() ? View.VISIBLE : View.GONE);
        super.onPostExecute(result);
    }
}
