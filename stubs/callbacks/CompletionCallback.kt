// Stand-in for a merged completion lambda under an invented name (androidx/media3/session/legacy/ViewUtils.kt,
// kind 23: a deferred's completion sets the completer).
package callbacks

class CompletionCallback(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
