// Stand-in for Kotlin's IntrinsicsKt.intercepted under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package intrinsics

object ContinuationIntrinsics {
    @JvmStatic fun intercepted(continuation: Any?): Any? = continuation
}
