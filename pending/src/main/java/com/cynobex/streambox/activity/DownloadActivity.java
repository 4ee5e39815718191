package com.cynobex.streambox.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.StreamDatabase;
import app.ui.ActionTask;
import app.ui.ClickDispatcher;
import app.ui.TaskRunnable;

import dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import mobilepro.CynoBex.R;

import model.DownloadItem;

import utils.AppUtils;

/**
 * The downloaded movies. ActionTask 1 lists the download_movie rows whose file is in "temp"; a
 * tap plays one in PlayerDownloadActivity (DispatchClickListener2 4), a long press offers to
 * delete it (ClickDispatcher 19, which then calls refreshList). The bar on top fills to the share
 * of the storage in use.
 */
public class DownloadActivity extends AppCompatActivity {

    public StreamDatabase dbHelper;
    public ArrayList<DownloadItem> downloads;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public LoadingDialog progressDialog;
    public ProgressBar progressBar;
    /** The bar's value while TaskRunnable 0 moves it on. */
    public int progressValue;
    public Handler handler;

    @Override
    public final int j() {
        return R.layout.activity_download;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.downloads);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));

        dbHelper = new StreamDatabase(this);
        downloads = new ArrayList<>();
        progressDialog = new LoadingDialog(this);
        handler = new Handler(Looper.getMainLooper());
        progressBar = findViewById(R.id.pb_storage);
        emptyView = findViewById(R.id.fl_empty);
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, emptyView, false);
        empty.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
        emptyView.addView(empty);

        recyclerView = findViewById(R.id.rv);
        // The same columns as the adapter sizes its cells for.
        recyclerView.setLayoutManager(new GridLayoutManager(this, AppUtils.isLargeScreen(this) ? 5 : 3));
        recyclerView.setHasFixedSize(true);

        showStorage();
        new ActionTask(this, 1).execute();
    }

    /** The grid, or the empty view when no download is left. */
    public final void checkEmpty() {
        recyclerView.setVisibility(downloads.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** After a delete (TRUE): the storage bar is redrawn. */
    public final void refreshList(Boolean deleted) {
        checkEmpty();
        if (Boolean.TRUE.equals(deleted)) {
            showStorage();
        }
    }

    /** Fills the bar from 0 to the used share, one step each 10 ms; TaskRunnable gets the free share. */
    private void showStorage() {
        File dir = getExternalFilesDir("");
        if (dir == null || dir.getTotalSpace() == 0) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        progressValue = 0;
        progressBar.setProgress(0);
        handler.post(new TaskRunnable(this, (int) (dir.getUsableSpace() * 100 / dir.getTotalSpace()), 0));
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
