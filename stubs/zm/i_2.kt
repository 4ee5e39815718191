// Stand-in for Kotlin's SuspendLambda under its minified name (a stdlib internal): create makes a fresh
// instance, invokeSuspend runs the body and is resumed with the value or an sm.j failure.
package zm

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(@JvmField val arity: Int, @JvmField val completion: xm.d_2?) : xm.d_2 {
    open fun create(value: Any?, completion: xm.d_2): xm.d_2 = throw UnsupportedOperationException("create")

    abstract fun invokeSuspend(o1: Any?): Any?

    override val context get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { sm.j(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
