// Stand-ins for WorkManager's WorkForegroundRunnable and WorkForegroundUpdater (invented names).
package foreground

import android.content.Context
import androidx.work.ListenableWorker
import concurrent.SettableResult
import records.WorkItem

class ForegroundTask(
    @JvmField val context: Context,
    @JvmField val workItem: WorkItem,
    @JvmField val worker: ListenableWorker,
    @JvmField val updater: ForegroundUpdater
) {
    @JvmField val future = SettableResult()

    companion object {
        // WorkManager builds this tag with Logger.tagWithPrefix, giving
        // "WM-WorkForegroundRunnable"; this stub drops the prefix.
        @JvmField val TAG = "WorkForegroundRunnable"
    }
}

class ForegroundUpdater(@JvmField val taskExecutor: executors.TaskExecutor)
