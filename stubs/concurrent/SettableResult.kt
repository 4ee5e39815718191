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

    fun get(): Any? = failure?.let { throw ExecutionException(it) } ?: value
}
