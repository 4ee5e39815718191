// Stand-ins for kotlinx.coroutines internals under minified names (app/dispatch/DispatchLambda.kt): a
// completable deferred (M completes it with a state, f reads the value).
package yp

open class j0_2 {
    @JvmField var state: Any? = null

    fun M(newState: Any?): Boolean { state = newState; return true }

    fun f(): Any? = state
}
