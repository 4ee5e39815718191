// Stand-ins for kotlinx.coroutines internals under their minified names (used by androidx/work/g_2.kt and
// h_2.kt): d0_2 CoroutineScope, t_2 CompletedExceptionally, z_2 CoroutineDispatcher (b its context key),
// Cancellable the cancellable continuation a lock hands over (g its context as a map of key to element,
// f its delegate, d its resume mode).
package yp

interface d0_2

class t_2(@JvmField val handled: Boolean, @JvmField val cause: Throwable)

abstract class z_2 {
    companion object {
        @JvmField val b = Any()
    }
}

abstract class Cancellable(@JvmField val g: Map<Any?, Any?>, @JvmField val f: Any?, @JvmField val d: Int) {
    abstract fun A(state: Any?, mode: Int, onCancellation: Any?)
    abstract fun B(dispatcher: z_2, value: Any?)
    abstract fun resumeWith(result: Any?)
}
