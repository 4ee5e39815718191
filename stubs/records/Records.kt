// Stand-ins for library records under invented names used by androidx/work/o_2.kt: WorkManager's
// WorkSpec (WorkItem) and its id key, an OkHttp call/callback pair (CallHolder) and a signals result.
package records

open class WorkItem(@JvmField val id: String, @JvmField val workerClassName: String) {
    open fun hasConstraints() = false
}

object WorkItemKeys {
    @JvmStatic fun keyOf(spec: WorkItem): Any = spec.id
}

class CallHolder(@JvmField val call: Any?, @JvmField val callback: Any?)

class SignalsResult(@JvmField val signals: Any?, @JvmField val errorMessage: Any?)
