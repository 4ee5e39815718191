package com.cynobex.streambox.activity;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import app.ads2.StreamDatabase;
import app.dispatch3.MultiHolder;
import app.fetch.DataLoadTask;
import app.ui.AudioServiceHelper;
import app.ui.CompatHelper;
import app.ui.DownloadHandlerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import mobilepro.CynoBex.R;

import model.DownloadItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the movies queued from the details screen (DetailsMovieClickListener 3) one after the
 * other, each into the file its intent names. START comes with the first movie, ADD with the next
 * ones while the queue is not empty; both queue the movie. A foreground notification (id 1002)
 * shows the title, "n/total" and the progress: DownloadHandlerCallback 0 updates it from
 * uiHandler's messages, 0 a movie starts, 1 its percentage, 2 all are done. A finished file is
 * recorded in download_movie by DataLoadTask 9, which also saves the poster. Queue changes happen
 * on the main thread only, so the head the notification reads is the movie downloading.
 */
public class DownloadService extends Service {

    /** The running service; the details screen creates a first one before its first start. */
    public static DownloadService instance;
    /** The movies to download, the first being the one downloading. */
    public static final ArrayList<DownloadItem> downloadQueue = new ArrayList<>();
    /** The target file of each queued movie, in the same order. */
    private static final ArrayList<File> targets = new ArrayList<>();
    /** Movies of the batch, the finished ones included; DownloadHandlerCallback resets it to 0. */
    public static int totalCount;

    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public RemoteViews remoteViews;
    public Handler uiHandler;
    /** Set when the service ends: the running download stops. */
    public Boolean stopped = Boolean.FALSE;
    private boolean running;
    private int lastStartId;
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        uiHandler = new Handler(Looper.getMainLooper(), new DownloadHandlerCallback(this, 0));
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(CompatHelper.createDownloadChannel());
        }
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_download_notification);
        notificationBuilder = new NotificationCompat.Builder(this, "download_ch_1")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setCustomContentView(remoteViews)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        String action = intent == null ? null : intent.getAction();
        if ("com.mydownload.action.START".equals(action) || "com.mydownload.action.ADD".equals(action)) {
            downloadQueue.add((DownloadItem) intent.getSerializableExtra("item"));
            targets.add(new File(intent.getStringExtra("file_path"), intent.getStringExtra("file_name")));
            totalCount++;
            if (running) {
                // Shows the new total on the notification.
                uiHandler.sendEmptyMessage(0);
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    AudioServiceHelper.startForegroundNotification(this, notificationBuilder.build());
                } else {
                    startForeground(1002, notificationBuilder.build());
                }
                downloadNext();
            }
        }
        return START_NOT_STICKY;
    }

    /** Downloads the head of the queue on a worker thread, or ends the batch when none is left. */
    private void downloadNext() {
        if (downloadQueue.isEmpty()) {
            running = false;
            uiHandler.sendEmptyMessage(2);
            // After message 2, so the last update is shown; the notification stays. A download
            // queued in between keeps the service on.
            uiHandler.post(() -> {
                if (!running) {
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH);
                    stopSelf(lastStartId);
                }
            });
            return;
        }
        running = true;
        uiHandler.sendEmptyMessage(0);
        DownloadItem item = downloadQueue.get(0);
        File file = targets.get(0);
        new Thread(() -> {
            boolean done = download(item.videoUrl, file);
            uiHandler.post(() -> {
                if (done) {
                    // The record's temp_name is the file name without the container extension.
                    String name = file.getName();
                    String tempName = name.substring(0, name.length() - item.container.length());
                    new DataLoadTask(new MultiHolder(new StreamDatabase(this), this), item, tempName).execute();
                } else {
                    file.delete();
                }
                if (!stopped) {
                    downloadQueue.remove(0);
                    targets.remove(0);
                    downloadNext();
                }
            });
        }).start();
    }

    /** Writes the answer to url into file, posting the percentage as it changes. */
    private boolean download(String url, File file) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int percent = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (stopped) {
                        return false;
                    }
                    out.write(buffer, 0, count);
                    read += count;
                    int now = total > 0 ? (int) (read * 100 / total) : 0;
                    if (now != percent) {
                        percent = now;
                        uiHandler.obtainMessage(1, String.valueOf(now)).sendToTarget();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onDestroy() {
        stopped = Boolean.TRUE;
        // What was not downloaded is dropped, so the next download starts a new batch.
        downloadQueue.clear();
        targets.clear();
        totalCount = 0;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
