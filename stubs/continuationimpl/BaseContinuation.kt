// Stand-in for Kotlin's BaseContinuationImpl under an invented name (androidx/media3/session/legacy/ViewUtils.kt):
// create gives the continuation that runs the block for a receiver.
package continuationimpl

abstract class BaseContinuation {
    abstract fun create(receiver: Any?, completion: Any?): Any?
}
