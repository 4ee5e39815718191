// Stand-ins for kotlinx.coroutines internals under minified names (app/dispatch/DispatchLambda.kt): a
// completable deferred (M completes it with a state, f reads the value) and a failed state.
package yp

open class j0_2 {
    @JvmField var state: Any? = null

    fun M(newState: Any?): Boolean { state = newState; return true }

    fun f(): Any? = state
}

class t_2(@JvmField val handled: Boolean, @JvmField val cause: Throwable)
