// Stand-in for Kotlin's intercepted() (invented name): the continuation as it is.
package continuations

object ContinuationUtils {
    @JvmStatic fun intercepted(continuation: http.CallContinuation) = continuation
}
