// Stand-in for Firebase's executor-to-coroutine-dispatcher helper, under the invented name the code
// uses (the SDK is not served here): wraps an executor as a kotlinx.coroutines dispatcher.
package concurrency

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object ExecutorExtensions {
    @JvmStatic
    fun wrap(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
