// Stand-ins for kotlinx.coroutines channel internals under minified names (app/dispatch/DispatchLambda.kt
// case 0): a channel that closes (l) and polls (k), and the closed marker a poll may return.
package aq

open class e_2 {
    @JvmField val queue = java.util.ArrayDeque<Any>()

    fun l(cancel: Boolean, cause: Throwable?): Boolean = true

    fun k(): Any? = queue.poll()
}

class k_2
