// Stand-ins for WorkManager's SettableFuture and its cancelled state (invented names): a value set once,
// a failure, or the value of another future.
package concurrent

import java.util.concurrent.ExecutionException

class CancelledState

class SettableResult {
    @JvmField var value: Any? = null
    private var failure: Throwable? = null

    fun set(value: Any?): Boolean { this.value = value; return true }

    fun setException(e: Throwable): Boolean { failure = e; return true }

    fun setFuture(future: Any?): Boolean = set(future)

    /** The value, or the value of the future it was set from. */
    fun get(): Any? {
        failure?.let { throw ExecutionException(it) }
        return when (val v = value) {
            is SettableResult -> v.get()
            is java.util.concurrent.Future<*> -> v.get()
            else -> v
        }
    }
}
