// Stand-in for WorkManager's WorkerWrapper (invented name): the worker it runs, its spec, result future
// and result.
package worker

import androidx.work.ListenableWorker
import concurrent.SettableResult
import records.WorkItem

open class WorkRunner(@JvmField val workItem: WorkItem, @JvmField val worker: ListenableWorker) {
    @JvmField val resultFuture = SettableResult()
    @JvmField var result: ListenableWorker.Result? = null

    open fun onWorkFinished() {}

    companion object {
        @JvmField val TAG = "WorkerWrapper"
    }
}
