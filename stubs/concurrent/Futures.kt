// Stand-ins for AndroidX concurrent-futures' CallbackToFutureAdapter internals under invented names
// (androidx/media3/session/legacy/ViewUtils.kt): the completer, a resolvable future, and the safe future
// with its delegate.
package concurrent

class Completer {
    @JvmField var tag: Any? = null
    @JvmField var future: SafeFuture? = null
    @JvmField var cancellationFuture: ResolvableFuture? = null
}

open class ResolvableFuture : java.util.concurrent.CompletableFuture<Any?>() {
    fun setException(error: Throwable): Boolean = completeExceptionally(error)
}

class SafeFuture(@JvmField val completer: Completer) {
    @JvmField val delegate = ResolvableFuture()
}
