// Stand-in for WorkManager's DelayedWorkTracker (invented name): the scheduler it hands work to.
package scheduling

class DelayedScheduler(@JvmField val scheduler: Scheduler) {
    fun interface Scheduler { fun schedule(vararg specs: records.WorkItem) }

    companion object {
        @JvmField val TAG = "DelayedWorkTracker"
    }
}
