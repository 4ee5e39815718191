/*
 * Shows the recent-movies list keyed by the "date_movies" preference. onCreateView wires the views
 * and helpers, then either shows the download buttons or calls loadData, depending on whether that
 * preference is empty. loadData chooses between a network DataLoadTask and a LoadDataTask.
 * showItems builds or refreshes the list adapter from items. MovieClickListener calls loadData or
 * starts LoadMoreTask, and MovieProgressRunnable animates downloadBar through the shared progress
 * and handler fields.
 */
package app.recent;

import android.widget.Toast;
import app.ui.LoadDataTask;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.adapters.MixedListAdapter;

import app.ui2.MultiTypeHelper;

import app.stream.core.StreamHelper;
import app.dispatch3.MultiTypeHolder;
import dialog.LoadingDialog;
import app.ads2.StreamDatabase;
import utils.AppUtils;
import app.fetch.DataLoadTask;

import proto.ToastUtils;

import java.util.ArrayList;

import mobilepro.CynoBex.R;

public class RecentMoviesFragment extends Fragment {
    public MixedListAdapter adapter;
    public MultiTypeHolder dataStore;
    public FrameLayout emptyView;
    public LinearLayout downloadButtons;
    public ProgressBar downloadBar;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; MovieProgressRunnable re-posts itself here.
     */
    public final Handler handler = new Handler();
    /**
     * Rows handed to the adapter. showItems compares their count with loadedItems to decide
     * whether to show the load-more text.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList loadedItems = new ArrayList<>();
    public ProgressBar loadMoreBar;
    public TextView loadMoreText;
    public LoadingDialog loadingDialog;
    public ProgressBar loadingBar;
    public StreamHelper prefs;
    /**
     * Shared with MovieProgressRunnable, which raises it one step per tick and copies it into
     * downloadBar.
     */
    public int progress = 0;
    public RecyclerView recyclerView;
    /**
     * Read by showItems: only Boolean.FALSE builds a new adapter, and any other value, null
     * included, refreshes the existing one.
     */
    public Boolean loaded = false;
    public int page = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_movie, container, false);

        dataStore = new MultiTypeHolder(requireContext(), 18);
        prefs = new StreamHelper(requireContext());

        new StreamDatabase(requireContext());

        loadingDialog = new LoadingDialog(requireContext());

        loadMoreText = rootView.findViewById(R.id.tv_load_more);
        loadMoreBar = rootView.findViewById(R.id.pb_load_more);

        emptyView = rootView.findViewById(R.id.fl_empty);
        loadingBar = rootView.findViewById(R.id.pb);
        downloadButtons = rootView.findViewById(R.id.ll_btn_download);
        downloadBar = rootView.findViewById(R.id.pb_download);

        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        if (getActivity() != null) {
            // An empty "date_movies" value shows the download buttons and waits for a click; any
            // other value loads the rows at once.
            if (prefs.getStringPref("date_movies").isEmpty()) {
                downloadButtons.setVisibility(View.VISIBLE);
            } else {
                loadData();
            }
        }

        // Type 0 makes the load-more text start LoadMoreTask; type 1 makes the download buttons
        // hide themselves and call loadData.
        loadMoreText.setOnClickListener(new MovieClickListener(this, 0));
        downloadButtons.setOnClickListener(new MovieClickListener(this, 1));

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Static, and takes the fragment as an argument. For example, on a first call with 20 rows in
     * items and 60 in loadedItems, the adapter is built and the load-more text becomes visible.
     * Equal sizes leave that text as it was.
     */
    public static void showItems(RecentMoviesFragment recentMoviesFragment) {
        ArrayList arrayList = recentMoviesFragment.items;
        if (Boolean.FALSE.equals(recentMoviesFragment.loaded)) {
            recentMoviesFragment.adapter = new MixedListAdapter(recentMoviesFragment.getActivity(), arrayList, "date_movies");
            recentMoviesFragment.recyclerView.setAdapter(recentMoviesFragment.adapter);
            recentMoviesFragment.loadingBar.setVisibility(View.GONE);
            // The load-more text is only ever made visible here, never hidden.
            if (arrayList.size() != recentMoviesFragment.loadedItems.size()) {
                recentMoviesFragment.loadMoreText.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        recentMoviesFragment.adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing while detached; requireContext and requireActivity below would otherwise throw
     * IllegalStateException.
     */
    public final void loadData() {
        if (getActivity() != null) {
            if (prefs.getStringPref("date_movies").isEmpty()) {
                // Offline, no task runs: the dialog is dismissed and a toast shown. If a click hid
                // the download buttons, they stay hidden.
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    new DataLoadTask(requireContext(), new MultiTypeHelper(this, 11)).execute(new String[0]);
                    return;
                }
                loadingDialog.dismiss();
                ToastUtils.showToast(requireActivity(), getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                return;
            }
            // Cached rows: the download is not offered again, so they are never added twice.
            downloadButtons.setVisibility(View.GONE);
            new LoadDataTask(this).execute(new String[0]);
        }
    }
}
