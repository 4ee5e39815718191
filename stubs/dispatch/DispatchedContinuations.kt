// Stand-in for kotlinx.coroutines' DispatchedContinuationKt.resumeCancellableWith under an invented name
// (androidx/media3/session/legacy/ViewUtils.kt).
package dispatch

object DispatchedContinuations {
    @JvmStatic fun resumeCancellableWith(result: Any?, continuation: Any?) {
        @Suppress("UNCHECKED_CAST")
        (continuation as? kotlin.coroutines.Continuation<Any?>)?.resumeWith(kotlin.Result.success(result))
    }
}
