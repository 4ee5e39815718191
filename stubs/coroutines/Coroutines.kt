// Stand-ins for kotlinx.coroutines' AbstractCoroutine and Deferred under invented names
// (androidx/media3/session/legacy/ViewUtils.kt).
package coroutines

abstract class AbstractCoroutine {
    abstract fun resumeWith(result: Any?)
}

interface Deferred {
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): Any?
}
