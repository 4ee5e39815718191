/*
 * Provides Handler.Callback logic for three owners, chosen by the int given at construction, with
 * target cast to that owner's type. Kind 0 updates DownloadService's progress notification from
 * its static queue and counters. Kind 1 hands Event messages to an EventDispatcher. Any other kind
 * wakes threads waiting on a LockHolder's lock and calls Bootstrap.notifyHandled. Returning false
 * lets the Handler's own handleMessage run as well.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import app.config.parse.Bootstrap;

import com.cynobex.streambox.activity.DownloadService;

import model.DownloadItem;

import event.Event;
import event.EventDispatcher;

import sync.LockHolder;

public final class DownloadHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public DownloadHandlerCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DownloadService downloadService = (DownloadService) obj;
                int i2 = message.what;
                // For DownloadService, what 0 starts an item, what 1 reports a percentage, and
                // what 2 finishes the batch. Any other what is ignored.
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            try {
                                // Waits half a second on the handler's thread before the final
                                // update, delaying the "done" state.
                                Thread.sleep(500L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            downloadService.remoteViews.setProgressBar(mobilepro.CynoBex.R.id.progress, 100, 100, false);
                            // Shows totalCount over totalCount. For example, with 4 files it reads
                            // "4/4 downloaded".
                            downloadService.remoteViews.setTextViewText(mobilepro.CynoBex.R.id.nf_percentage, "" + DownloadService.totalCount + "/" + DownloadService.totalCount + " " + downloadService.getString(mobilepro.CynoBex.R.string.downloaded));
                            downloadService.notificationManager.notify(1002, downloadService.notificationBuilder.build());
                            // Resets the shared batch count, so the next batch counts from zero.
                            DownloadService.totalCount = 0;
                        }
                    } else {
                        // message.obj must print as an integer, because a non-numeric value throws
                        // NumberFormatException. The value is used directly as progress out of
                        // 100.
                        int parseInt = Integer.parseInt(message.obj.toString());
                        DownloadService.downloadQueue.get(0).getClass();
                        downloadService.remoteViews.setProgressBar(mobilepro.CynoBex.R.id.progress, 100, parseInt, false);
                        downloadService.notificationManager.notify(1002, downloadService.notificationBuilder.build());
                    }
                } else {
                    downloadService.remoteViews.setTextViewText(mobilepro.CynoBex.R.id.nf_title, DownloadService.downloadQueue.get(0).name);
                    // The current position is derived from the queue, assuming the active item is
                    // still at index 0. For example, totalCount 5 with 3 queued gives 5 - (3 - 1)
                    // = 3, shown as "3/5 downloading".
                    downloadService.remoteViews.setTextViewText(mobilepro.CynoBex.R.id.nf_percentage, "" + (DownloadService.totalCount - (DownloadService.downloadQueue.size() - 1)) + "/" + DownloadService.totalCount + " " + downloadService.getString(mobilepro.CynoBex.R.string.downloading));
                    downloadService.notificationManager.notify(1002, downloadService.notificationBuilder.build());
                }
                return false;
            case 1:
                EventDispatcher eventDispatcher = (EventDispatcher) obj;
                int i3 = message.what;
                // Returning true for what 1 marks the message as handled, so the Handler does not
                // also process it. A what 2 event goes straight to eventDispatcher.handler and
                // still returns false.
                if (i3 == 1) {
                    eventDispatcher.dispatch((Event) message.obj);
                    return true;
                } else if (i3 != 2) {
                    return false;
                } else {
                    Event event = (Event) message.obj;
                    eventDispatcher.handler.handle(event);
                    return false;
                }
            default:
                if (message.what == 0) {
                    LockHolder lockHolder = (LockHolder) obj;
                    // Waiters are woken only when obj is null. Bootstrap.notifyHandled runs for
                    // every what 0 message either way.
                    if (message.obj == null) {
                        synchronized (lockHolder.lock) {
                            lockHolder.lock.notifyAll();
                        }
                    }
                    Bootstrap.notifyHandled();
                }
                return false;
        }
    }
}
