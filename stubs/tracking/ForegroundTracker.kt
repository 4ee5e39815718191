// Stand-in for WorkManager's foreground/constraints tracker (a WorkManager internal, invented name):
// the running specs it tracks under one lock.
package tracking

import records.WorkItem

open class ForegroundTracker(@JvmField val workManager: Manager, @JvmField val constraintsTracker: Constraints) {
    @JvmField val lock = Any()
    @JvmField val specsById = HashMap<Any, WorkItem>()
    @JvmField val trackedSpecs = HashSet<WorkItem>()

    class Manager(@JvmField val processor: Processor)

    fun interface Processor { fun getRunningSpec(id: String): WorkItem? }

    fun interface Constraints { fun replace(specs: Collection<WorkItem>) }
}
