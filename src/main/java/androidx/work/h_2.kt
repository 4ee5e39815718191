/*
 * Packs four coroutine bodies into one two-argument suspend lambda, selected by i, with a single
 * captured operand k. invoke creates a fresh copy with the same operand and runs it from unit.
 * invokeSuspend treats j as the label: 0 starts the body, 1 resumes it, and any other label
 * reports a resume before invoke and returns null. Body 0 runs a CoroutineWorker's doWork and
 * completes the worker's future with the result or the error. Body 1 collects a flow into
 * cq.n_2.b, body 2 awaits lock.c or lock.d and resumes the continuation lock.i with the outcome,
 * and body 3 awaits b on the q4.a_2's a.
 */
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import app.config.parse.oj
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The worker's future is internal to WorkManager, so it is read through its compiled accessor.
@Suppress("UNCHECKED_CAST")
private fun workerFuture(worker: CoroutineWorker) = CoroutineWorker::class.java
    .getMethod("getFuture\$work_runtime_release").invoke(worker) as SettableFuture<ListenableWorker.Result>

// Shared suspend lambda; i selects which coroutine body runs.
class h_2(target: Any?, completion: xm.d_2?, branch: Int) : zm.i_2(2, completion), gn.p_2 {
    // State label: 0 before the body starts, 1 once the body has issued the call that may suspend.
    @JvmField var j: Int = 0
    @JvmField val i: Int = branch
    // Single operand of the body: a CoroutineWorker, bq.i_2, gq.a_2 or q4.a_2 for bodies 0 to 3.
    @JvmField val k: Any? = target

    // Returns a fresh instance with the same operand and ignores value. For any i above 2 the copy
    // is built as body 3.
    override fun create(value: Any?, completion: xm.d_2): xm.d_2 {
        when (i) {
            0 -> return h_2(k as CoroutineWorker, completion, 0)
            1 -> return h_2(k as bq.i_2, completion, 1)
            2 -> return h_2(k as gq.a_2, completion, 2)
            else -> return h_2(k as q4.a_2, completion, 3)
        }
    }

    // Both arguments are cast before dispatch, so a first argument that is not a yp.d0_2 throws
    // ClassCastException even though create never uses it.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val branch = this.i
        val scope = o as yp.d0_2
        val completion = o1 as xm.d_2
        when (branch) {
            0 -> return (create(scope, completion) as h_2).invokeSuspend(sm.x_2.a)
            1 -> return (create(scope, completion) as h_2).invokeSuspend(sm.x_2.a)
            2 -> return (create(scope, completion) as h_2).invokeSuspend(sm.x_2.a)
            else -> return (create(scope, completion) as h_2).invokeSuspend(sm.x_2.a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (this.i) {
            0 -> {
                val worker = k as CoroutineWorker
                val label = j
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        sm.a_2.f(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    sm.a_2.f(result)
                    try {
                        j = 1
                        // doWork runs inside this continuation, so if it suspends,
                        // COROUTINE_SUSPENDED is returned and its value arrives later as result at
                        // label 1.
                        result = (suspend { worker.doWork() }).startCoroutineUninterceptedOrReturn(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        val suspended = ym.a_2.COROUTINE_SUSPENDED
                        if (result === suspended) {
                            return suspended
                        }
                    }
                }
                if (failure == null) {
                    try {
                        // A result that is not a ListenableWorker.Result fails the cast and is reported
                        // as a failure instead of being thrown.
                        val workResult = result as ListenableWorker.Result
                        workerFuture(worker).set(workResult)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failure from doWork, from its resumption, or from the cast or set is passed to
                // setException, so the future receives either the result or that throwable.
                if (failure != null) {
                    workerFuture(worker).setException(failure)
                }
                return sm.x_2.a
            }
            1 -> {
                val label = j
                var unit: Any? = sm.x_2.a
                if (label != 0) {
                    if (label == 1) {
                        sm.a_2.f(result)
                    } else {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    sm.a_2.f(result)
                    val flow = k as bq.i_2
                    j = 1
                    // Collects the flow into cq.n_2.b. Only a COROUTINE_SUSPENDED return is passed
                    // back; anything else becomes unit.
                    val collected = flow.collect(cq.n_2.b, this)
                    val suspended = ym.a_2.COROUTINE_SUSPENDED
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val lock = k as gq.a_2
                val cont = lock.i
                val label = j
                val unit: Any? = sm.x_2.a
                var failure: Throwable? = null
                if (label == 0) {
                    sm.a_2.f(result)
                    try {
                        j = 1
                        // Chooses lock.c when the value gq.d_2.h holds for this lock is a gq.b_2,
                        // and lock.d otherwise. That call's return, or its later resumed value, is
                        // what cont is resumed with.
                        if (gq.d_2.h.get(lock) is gq.b_2) {
                            result = lock.c(this)
                        } else {
                            result = lock.d(this)
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        val suspended = ym.a_2.COROUTINE_SUSPENDED
                        if (result === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1) {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        sm.a_2.f(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // With a failure, cont is resumed exceptionally. If its context holds a
                    // yp.z_2, this goes through A with a yp.t_2 wrapping the failure; if not,
                    // through resumeWith on sm.j(failure).
                    val dispatcher = cont.g.get(yp.z_2.b) as yp.z_2?
                    if (dispatcher != null) {
                        val completion = cont.f
                        val delegate: dq.h_2? = if (completion is dq.h_2) completion else null
                        // Resume directly when already running on the same dispatcher
                        cont.A(yp.t_2(false, failure), if (delegate?.f === dispatcher) 4 else cont.d, null)
                        return unit
                    }
                    cont.resumeWith(sm.j(failure))
                    return unit
                }
                // On success the result goes to B together with the yp.z_2 from cont's context, or
                // straight to resumeWith when the context has none.
                val dispatcher = cont.g.get(yp.z_2.b) as yp.z_2?
                if (dispatcher != null) {
                    cont.B(dispatcher, result)
                } else {
                    cont.resumeWith(result)
                }
                return unit
            }
            else -> {
                val label = j
                if (label != 0) {
                    if (label == 1) {
                        sm.a_2.f(result)
                    } else {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    sm.a_2.f(result)
                    // Body 3 calls b on the a field of the q4.a_2 in k. Unlike the other bodies,
                    // it returns that result unchanged, whether it is COROUTINE_SUSPENDED or a
                    // value.
                    val manager = (k as q4.a_2).a
                    j = 1
                    result = manager.b(this)
                    val suspended = ym.a_2.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
