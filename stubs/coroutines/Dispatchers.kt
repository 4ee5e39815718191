// Stand-ins for kotlinx.coroutines internals (invented names) used by androidx/work/o_2.kt: a dispatcher,
// a cancellable continuation, and the coroutine exception handler.
package coroutines

interface BaseDispatcher {
    fun isDispatchNeeded(): Boolean
    fun dispatch(context: Any?, block: Runnable)
}

interface TaskDispatcher : BaseDispatcher

interface ContinuationHandle {
    fun resumeWith(result: Any?)
    fun cancel(cause: Throwable?): Boolean
    fun resumeUndispatched(dispatcher: BaseDispatcher, value: Any?)
}

object ExceptionHandling {
    /** Hands the exception to the current thread's uncaught-exception handler. */
    @JvmStatic fun handle(context: Any?, e: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
    }
}
