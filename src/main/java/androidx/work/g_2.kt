/*
 * Packs seven coroutine bodies into one two-argument suspend lambda class, and i fixes each
 * instance to one body. invoke builds a fresh instance through create, carrying over i, l and m,
 * and for some bodies taking the first argument as k. It then drives that instance with
 * invokeSuspend, starting from unit. invokeSuspend is a state machine over the label j: 0 starts
 * the body, a later label resumes it after a suspension, and an unknown label reports a resume
 * before invoke and returns null. A body hands back COROUTINE_SUSPENDED when the call it awaits
 * suspends, and is re-entered later with the resumed value.
 */
package androidx.work

import android.net.Uri
import android.view.InputEvent
import bq.j0_2
import bq.r0_2
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import app.config.parse.oj
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Shared suspend lambda; i selects which coroutine body runs.
class g_2 : zm.i_2, gn.p_2 {
    /**
     * State label. It is 0 before the first run and is set to 1 (or 3 in body 3) just before each
     * call that may suspend, so the next invokeSuspend resumes at the right point.
     */
    @JvmField var j: Int = 0
    /**
     * Body selector fixed at construction. The flow constructor gives 3, the Uri constructor gives
     * 6, and the general constructor takes it as an argument; create copies it into each new
     * instance.
     */
    @JvmField val i: Int
    /**
     * Slot whose meaning depends on body and state. It holds the first invoke argument for bodies
     * 1, 2, 4 and 5, the flow for body 3 and the q4.a_2 for body 6. Across a suspension it holds
     * what the body needs on resume: the n_2 in body 0 and the bq.b0_2 collector in body 2.
     */
    @JvmField var k: Any? = null
    /**
     * l and m are the two captured operands of the instance, passed unchanged into each copy that
     * create makes.
     */
    @JvmField val l: Any?
    @JvmField val m: Any?

    constructor(flow: bq.i_2, collector: j0_2, value: Any?, completion: xm.d_2?) : super(2, completion) {
        // This constructor always selects body 3, storing the flow in k, the collector (cast to
        // cq.b_2) in l and the value in m.
        i = 3
        k = flow
        l = collector as cq.b_2
        m = value
    }

    /**
     * Returns a new instance for the same body rather than reusing this one, so each invoke gets
     * its own label and k. For bodies 1, 2, 4 and 5 the value argument becomes k; bodies 0, 3 and
     * 6 ignore it and take their operands from this instance.
     */
    override fun create(value: Any?, completion: xm.d_2): xm.d_2 {
        when (i) {
            0 -> return g_2(l as n_2, m as CoroutineWorker, completion, 0)
            1 -> {
                val lambda = g_2(l as aq.u_2, m as VolumeSettingsChange, completion, 1)
                lambda.k = value
                return lambda
            }
            2 -> {
                val lambda = g_2(l as bq.p_2, m as gn.q_2, completion, 2)
                lambda.k = value
                return lambda
            }
            // Body 3 rebuilds through its own constructor, reading the flow back from this
            // instance's k.
            3 -> return g_2(this.k as bq.i_2, (l as cq.b_2) as j0_2, m, completion)
            4 -> {
                val lambda = g_2(l as bq.j, m as cq.e_2, completion, 4)
                lambda.k = value
                return lambda
            }
            5 -> {
                val lambda = g_2(l as lk.d_2, m as String, completion, 5)
                lambda.k = value
                return lambda
            }
            else -> return g_2(this.k as q4.a_2, l as Uri, m as InputEvent, completion)
        }
    }

    /**
     * o1 is the lambda's first argument. Body 2 expects a bq.j (the downstream it later wraps) and
     * all other bodies a yp.d0_2; any other type fails the cast with ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (i) {
            0 -> return (create(o1 as yp.d0_2, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
            1 -> return (create(o1 as yp.d0_2, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
            2 -> return (create(o1 as bq.j, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
            3 -> return (create(o1 as yp.d0_2, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
            4 -> return (create(o1 as yp.d0_2, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
            5 -> return (create(o1 as yp.d0_2, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
            else -> return (create(o1 as yp.d0_2, o2 as xm.d_2) as g_2).invokeSuspend(sm.x_2.a)
        }
    }

    override fun invokeSuspend(o1: Any?): Any? {
        val branch = this.i
        var unit: Any? = sm.x_2.a
        val second = this.m
        val first = l
        val suspended: Any? = ym.a_2.COROUTINE_SUSPENDED
        when (branch) {
            0 -> {
                val label = j
                val job: n_2
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = this.k as n_2
                    sm.a_2.f(o1)
                    info = o1
                } else {
                    sm.a_2.f(o1)
                    job = first as n_2
                    val worker = second as CoroutineWorker
                    // The job is kept in k before suspending, because a resumed call re-enters at
                    // label 1 with only the fields left and reads it back from there.
                    this.k = job
                    j = 1
                    info = (suspend { worker.getForegroundInfo() }).startCoroutineUninterceptedOrReturn(this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                // info is either the foreground info returned directly, or the resumed value o1
                // after a suspension; in both cases it is handed to job.b.h.
                job.b.h(info)
                return unit
            }
            1 -> {
                val label = j
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Anything thrown while handling the resumed value is caught and turned into
                    // the failure outcome below instead of propagating.
                    try {
                        sm.a_2.f(o1)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    sm.a_2.f(o1)
                    val channel = first as aq.u_2
                    val change = second as VolumeSettingsChange
                    try {
                        j = 1
                        // Calls i on l with the volume change. A throw here, or one raised on
                        // resume, is recorded as failure rather than rethrown.
                        if (channel.i(change, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Example: with no failure, unit stays sm.x_2.a and aq.l_2 wraps it. With a
                // failure e, outcome is sm.j(e), and unit is replaced by aq.j applied to
                // sm.k_2.a(outcome) before wrapping.
                val outcome: Any? = if (failure == null) unit else sm.j(failure)
                if (outcome is sm.j) {
                    val error = sm.k_2.a(outcome)
                    unit = aq.j(error)
                }
                return aq.l_2(unit)
            }
            2 -> {
                val label = j
                val collector: bq.b0_2
                val abort: cq.a_2
                if (label != 0) {
                    if (label != 1) {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = this.k as bq.b0_2
                    abort = try {
                        sm.a_2.f(o1)
                        return unit
                    } catch (e: cq.a_2) {
                        e
                    }
                } else {
                    sm.a_2.f(o1)
                    // In body 2, k first holds the downstream passed to create. It is then
                    // overwritten with the wrapping collector, which both the resumed path and the
                    // abort check read.
                    val downstream = this.k as bq.j
                    val upstream = first as bq.p_2
                    val action = second as gn.q_2
                    collector = bq.b0_2(action, downstream)
                    abort = try {
                        this.k = collector
                        j = 1
                        // A normal finish or a suspension returns straight away. Only a cq.a_2
                        // thrown by collect falls through to the check below; other throwables
                        // propagate.
                        if (upstream.collect(collector, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    } catch (e: cq.a_2) {
                        e
                    }
                }
                // Only an abort raised by this collector ends the flow quietly
                if (abort.b !== collector) {
                    throw abort
                }
                return unit
            }
            3 -> {
                // Body 3 saves no locals across a suspension, since the flow and collector live in
                // k and l; resuming only checks the label.
                val flow = this.k as bq.i_2
                val collector = first as cq.b_2
                val label = j
                if (label != 0) {
                    if (label == 1) {
                        sm.a_2.f(o1)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            oj.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        sm.a_2.f(o1)
                        return unit
                    }
                    // Resumed at label 2, the flow is collected again with the label advanced to
                    // 3. Labels 1, 3 and 4 just finish with unit.
                    sm.a_2.f(o1)
                    j = 3
                    if (flow.collect(collector as bq.j, this) !== suspended) {
                        return unit
                    }
                } else {
                    sm.a_2.f(o1)
                    j = 1
                    if (flow.collect(collector as bq.j, this) !== suspended) {
                        return unit
                    }
                }
                unit = suspended
                return unit
            }
            4 -> {
                val label = j
                if (label != 0) {
                    if (label == 1) {
                        sm.a_2.f(o1)
                    } else {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    sm.a_2.f(o1)
                    val scope = this.k as yp.d0_2
                    val collector = first as bq.j
                    // The scope passed to create, held in k, is given to e on m. The result is
                    // passed, together with l and true, to r0_2.i.
                    val channel = (second as cq.e_2).e(scope)
                    j = 1
                    val emitted = r0_2.i(collector, channel, true, this)
                    // Whatever r0_2.i returns, only COROUTINE_SUSPENDED is passed back; any other
                    // return becomes unit.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val holder = first as lk.d_2
                val label = j
                var failure: Throwable? = null
                var fetched: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        sm.a_2.f(o1)
                        fetched = o1
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    sm.a_2.f(o1)
                    val name = second as String
                    try {
                        val cache = lk.d_2.c
                        // Calls ar.d_2.J with holder.a and the name, takes d of the result and
                        // awaits it with r0_2.j. Any throw in this block becomes the failure.
                        val state = (ar.d_2.J(holder.a, name) as a1.g0_2).d
                        j = 1
                        fetched = r0_2.j(state, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        // A fetched value of the wrong type fails this cast and is treated like
                        // any other failure.
                        outcome = fetched as kk.o_2?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = sm.j(failure)
                }
                if (sm.k_2.a(outcome) != null) {
                    val level = dk.a_2.a
                }
                // stored is null both when the fetch returned null and when anything failed, so
                // both cases fall back to the defaults. For example, a throw from r0_2.j yields a
                // copy of holder.b carrying the requested name.
                val stored = (if (outcome !is sm.j) outcome else null) as kk.o_2?
                if (stored == null) {
                    // Nothing stored: copy the defaults under the requested name
                    val defaults = holder.b
                    val name = second as String
                    // Only the first argument comes from name; the other seventeen are holder.b's
                    // fields b through r, in order.
                    return kk.o_2(
                        name,
                        defaults.b,
                        defaults.c,
                        defaults.d,
                        defaults.e,
                        defaults.f,
                        defaults.g,
                        defaults.h,
                        defaults.i,
                        defaults.j,
                        defaults.k,
                        defaults.l,
                        defaults.m,
                        defaults.n,
                        defaults.o,
                        defaults.p,
                        defaults.q,
                        defaults.r
                    )
                }
                return stored
            }
            else -> {
                val label = j
                if (label != 0) {
                    if (label == 1) {
                        sm.a_2.f(o1)
                    } else {
                        oj.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    sm.a_2.f(o1)
                    // Body 6 calls c on the a field of the q4.a_2 held in k, passing the Uri and
                    // the InputEvent. A suspension is passed back, and any other result becomes
                    // unit.
                    val manager = (this.k as q4.a_2).a
                    val uri = first as Uri
                    val event = second as InputEvent
                    j = 1
                    if (manager.c(uri, event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * General constructor, used by create for bodies 0, 1, 2, 4 and 5. k stays null until create
     * or the body sets it.
     */
    constructor(first: Any?, second: Any?, completion: xm.d_2?, branch: Int) : super(2, completion) {
        i = branch
        l = first
        m = second
    }

    /**
     * Selects body 6, keeping the q4.a_2 in k and the Uri and InputEvent in l and m.
     */
    constructor(futures: q4.a_2, uri: Uri, event: InputEvent, completion: xm.d_2?) : super(2, completion) {
        i = 6
        k = futures
        l = uri
        m = event
    }
}
