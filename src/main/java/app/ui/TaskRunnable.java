/*
 * Performs one of five small actions when posted to run, chosen by the kind fixed at construction.
 * The actions are: stepping a download progress bar, smooth-scrolling a RecyclerView, notifying a
 * snapshot of init callbacks, forwarding a progress value to a held listener, or cancelling a
 * service notification. target holds the object the chosen action works on. arg is its number: a
 * progress offset, list position, init result, progress value or notification id.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import app.dispatch3.Preconditions;

import callback.ResultCallback;

import com.cynobex.streambox.activity.DownloadActivity;

import holder.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

import progress.ProgressListener;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Note the order: the first int becomes arg and the second becomes kind.
     */
    public TaskRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    public TaskRunnable(int i, RecyclerView recyclerView) {
        this.kind = 1;
        this.arg = i;
        this.target = recyclerView;
    }

    public TaskRunnable(List list, int i, Throwable th) {
        this.kind = 2;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // Copies the list, so callers changing theirs later do not affect which callbacks get
        // notified. The Throwable is not stored.
        this.target = new ArrayList(list);
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DownloadActivity downloadActivity = (DownloadActivity) obj;
                int i2 = downloadActivity.progressValue;
                // Advances by 1 and reposts itself every 10 ms until progressValue reaches 100 -
                // arg. For example, arg 20 from 0 stops at 80 after 80 steps, taking at least 800
                // ms.
                if (i2 < 100 - this.arg) {
                    int i3 = i2 + 1;
                    downloadActivity.progressValue = i3;
                    downloadActivity.progressBar.setProgress(i3);
                    downloadActivity.handler.postDelayed(this, 10L);
                    break;
                }
                break;
            case 1:
                ((RecyclerView) obj).smoothScrollToPosition(this.arg);
                return;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                int i4 = this.arg;
                // An arg of 1 reports success to every copied callback, and any other value
                // reports failure.
                if (i4 != 1) {
                    for (int i5 = 0; i5 < size; i5++) {
                        ((ResultCallback) arrayList.get(i5)).onFailed();
                    }
                    break;
                } else {
                    for (int i6 = 0; i6 < size; i6++) {
                        ((ResultCallback) arrayList.get(i6)).onInitialized();
                    }
                    break;
                }
            case 3:
                ProgressListener progressListener = (ProgressListener) ((ListenerHolder) obj).delegate;
                // A null delegate skips the progress report without error.
                if (progressListener != null) {
                    progressListener.onProgress(this.arg);
                    return;
                }
                return;
            default:
                ((android.app.NotificationManager) ((android.app.Service) obj).getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(this.arg);
                break;
        }
    }
}
