/*
 * Packs many unrelated one-argument callbacks into a single function object. caseId picks which
 * private handler invoke runs, and receiver and argument hold the two captured values that each
 * handler casts to the type it needs. The primary constructor takes the case number directly,
 * while each secondary constructor fixes it and keeps two of its parameters. invoke casts the
 * incoming value for the chosen case and returns that handler's result, which is Unit for handlers
 * that only cause side effects. Apart from the objects passed in, the class holds no mutable state
 * of its own.
 */
package app.dispatch

import app.dispatch.n_2
import app.dispatch.o_2
import app.dispatch.q_2
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.p3_2
import com.adcolony.sdk.t2_2
import gj.a2_2
import gj.l1_2
import app.config.parse.ef_2
import app.config.parse.ij_2
import app.config.parse.m0
import app.config.parse.oj
import app.config.parse.vc
import app.config.parse.x0_2
import mobilepro.CynoBex.R
import org.json.JSONArray
import yp.j0_2
import zn.k0_2
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The three properties are fixed at construction, so a caseId paired with a receiver or argument
 * of the wrong type fails only when invoke runs, as a ClassCastException.
 */
class DispatchLambda(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Any? {

    /**
     * Selects case 25, so lookup becomes the receiver and action the argument; invoke then calls
     * action only for names that lookup's map does not already hold.
     */
    constructor(lookup: p3_2, action: (Any?) -> Any?)
            : this(25, lookup, action)

    /**
     * Selects case 14, so the variable-transforming handler reports errors through metaHolder and
     * applies dispatcherFactory to the array value.
     */
    constructor(metaHolder: dj.r_2, dispatcherFactory: (Any?) -> Any?)
            : this(14, metaHolder, dispatcherFactory)

    /**
     * Selects case 9 and keeps only trackerHolder as receiver and holder as argument.
     */
    constructor(trackerHolder: a2_2, op: dj.r_2, holder: vk.h_2, listener: kj.e0_2)
            : this(9, trackerHolder, holder)

    /**
     * Selects case 15, so a Boolean passed to invoke enables or disables paging across all of
     * classConverter's items.
     */
    constructor(binder: kj.f0_2, attr: jj.h_2, classConverter: ef_2)
            : this(15, binder, classConverter)

    /**
     * Both numeric cases go through Number, so a boxed Int or Long is accepted alike. Any caseId
     * outside 0..26 falls to case 27, and an argument of the wrong type throws ClassCastException
     * before any handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        val message = p1
        return when (caseId) {
            0 -> invokeCase0(message as Throwable?)
            1 -> invokeCase1(message as MutableList<Any?>)
            2 -> invokeCase2(message as m0)
            3 -> invokeCase3(message as zi.h_2?)
            4 -> invokeCase4(message as String)
            5 -> invokeCase5(message as aj.g_2?)
            6 -> invokeCase6(message as String)
            7 -> invokeCase7((message as Number).toLong())
            8 -> invokeCase8(message as vc)
            9 -> invokeCase9(message as x0_2)
            10 -> invokeCase10(message as String)
            11 -> invokeCase11(message as zi.h_2?)
            12 -> invokeCase12(message as ij_2)
            13 -> invokeCase13(message as MutableList<Any?>)
            14 -> invokeCase14(message as vj.p_2)
            15 -> invokeCase15(message as Boolean)
            16 -> invokeCase16((message as Number).toLong())
            17 -> invokeCase17(message as vo.f_2)
            18 -> invokeCase18(message as vo.f_2)
            19 -> invokeCase19(message as vo.f_2)
            20 -> invokeCase20(message as ko.q_2)
            21 -> invokeCase21((message as Number).toInt())
            22 -> invokeCase22(message as xn.b_2)
            23 -> invokeCase23(message as Throwable?)
            24 -> invokeCase24(message as vj.p_2)
            25 -> invokeCase25(message as vj.p_2)
            26 -> invokeCase26(message as IOException)
            else -> invokeCase27(message as Throwable?)
        }
    }

    /**
     * The receiver callback sees the cause first, and only then is the queue marked with l(false,
     * cause) and drained.
     */
    private fun invokeCase0(cause: Throwable?): Unit {
        (receiver as q_2).invoke(cause)
        val job = (argument as u5.i_2).d as aq.e_2
        job.l(false, cause)
        // Fail every update that is still queued
        do {
            // The loop treats an aq.k_2 result the same as null, so that result ends the drain
            // just as an empty poll does.
            var pollResult: Any? = job.k()
            if (pollResult is aq.k_2) {
                pollResult = null
            }
            if (pollResult != null) {
                val maybeValue = pollResult as o_2
                if (maybeValue is n_2) {
                    // Each queued n_2 is completed with the given cause, or with a new
                    // CancellationException when the cause is null; other o_2 entries are taken
                    // off the queue without being completed.
                    maybeValue.b.M(
                        yp.t_2(
                            false,
                            cause ?: CancellationException(
                                "DataStore scope was cancelled before updateData could complete"
                            )
                        )
                    )
                }
            }
        } while (pollResult != null)
        return Unit
    }

    private fun invokeCase1(values: MutableList<Any?>): Unit {
        // Appends one new element built from the captured list; the list passed to invoke grows by
        // exactly one each call.
        values.add(al.o_2(argument as List<*>, al.m_2.g))
        return Unit
    }

    private fun invokeCase2(node: m0): Boolean {
        // Only gl.i0_2 nodes add to the receiver deque; every node returns true, so a caller
        // walking nodes with this predicate never stops early.
        if (node is gl.i0_2) {
            (receiver as tm.h_2<Any?>).addLast(node.c.y.a(argument as vk.h_2))
        }
        return true
    }

    private fun invokeCase3(result: zi.h_2?): Unit {
        (receiver as dj.w_2).invoke(result)
        (argument as tj.o_2).setTag(R.id.bitmap_load_references_tag, null)
        return Unit
    }

    private fun invokeCase4(description: String): Unit {
        // The compat call sets the view's state description on all API levels that ViewCompat
        // supports.
        androidx.core.view.ViewCompat.setStateDescription(argument as View, description)
        return Unit
    }

    private fun invokeCase5(state: aj.g_2?): Unit {
        (receiver as kotlin.jvm.internal.z_2<Any?>).b = state
        if (state != null) {
            val view = argument as kj.s_2
            view.setText(state.i())
            view.setSelection(state.d)
        }
        return Unit
    }

    private fun invokeCase6(text: String): Unit {
        // The stored value is cast to String, so the handler does nothing until some earlier step
        // has put a value into the holder.
        val oldState = (receiver as kotlin.jvm.internal.z_2<Any?>).b
        if (oldState != null) {
            (argument as dj.r_2).z(oldState as String, text)
        }
        return Unit
    }

    private fun invokeCase7(multiplexGroup: Long): Unit {
        (receiver as l1_2).c.addAll((argument as vk.c_2).e().b() as Collection<Nothing>)
        return Unit
    }

    private fun invokeCase8(entry: vc): Boolean {
        // Matches when the entry, evaluated against the captured resolver, yields a value equal to
        // the captured string.
        return entry.b.a(receiver as vk.h_2) == argument as String
    }

    private fun invokeCase9(message: x0_2): Any? {
        val trackerHolderValue = (receiver as a2_2).g as com.adcolony.sdk.h_2
        val evalType = argument as vk.h_2
        // The value is null when message.d is null, and the method then returns Unit.
        val value = message.d?.a(evalType) as Uri?
        if (value != null && (trackerHolderValue.d as hl.a_2).get() != null) {
            // The null result marks the one path where a URI is present and the tracker's
            // reference still holds a value; every other path returns Unit.
            oj.o()
            return null
        } else {
            return Unit
        }
    }

    private fun invokeCase10(text: String): Unit {
        val focusChangeListener = receiver as t2_2
        val editText: TextView = argument as kj.t_2
        // The text is set before m is called, so m sees the view already updated.
        editText.setText(text)
        focusChangeListener.m(editText, text)
        return Unit
    }

    private fun invokeCase11(t: zi.h_2?): Unit {
        if (t != null) {
            val imageNode = argument as ImageView
            // The container is shown even when the result is null or neither
            // drawable nor bitmap.
            imageNode.visibility = View.VISIBLE
            // Results that are neither g_2 nor f_2 keep whatever image was already shown, though
            // the view is still made visible.
            if (t is zi.g_2) {
                imageNode.setImageDrawable(t.a)
            } else if (t is zi.f_2) {
                imageNode.setImageBitmap(t.a)
            }
        }
        (receiver as ui.d_2).visibility = View.VISIBLE
        return Unit
    }

    private fun invokeCase12(visibility: ij_2): Unit {
        val optionsFacet = receiver as gj.m0
        val rootNode = argument as tm.w_2<*>
        val dependents = optionsFacet.k as ArrayList<Any?>
        val visibilityMap = optionsFacet.m as LinkedHashMap<Any?, Any?>
        val tools = rootNode.b
        // A tools key seen for the first time counts as previously hidden.
        val previousVisibility = visibilityMap[tools] as Boolean? ?: false
        val newVisibility = visibility != ij_2.GONE
        when {
            // Only two transitions change the list: hidden to visible inserts, visible to GONE
            // removes. Any other state pair just records the new flag.
            previousVisibility || !newVisibility -> {
                if (previousVisibility && !newVisibility) {
                    // The removed index is passed to c so listeners can update that single
                    // position instead of the whole list.
                    val index = dependents.indexOf(rootNode)
                    dependents.removeAt(index)
                    optionsFacet.c(index)
                }
            }
            else -> {
                // Keeps dependents sorted by a: with existing a values [1, 4, 7] and rootNode.a =
                // 3, the first greater value is at index 1, so the node goes there; with
                // rootNode.a = 9 nothing is greater, so it is appended at index 3.
                val insertIndex = dependents
                    .indexOfFirst { (it as tm.w_2<*>).a > rootNode.a }
                    .takeIf { it != -1 } ?: dependents.size
                dependents.add(insertIndex, rootNode)
                optionsFacet.b(insertIndex)
            }
        }
        visibilityMap[tools] = newVisibility
        return Unit
    }

    private fun invokeCase13(values: MutableList<Any?>): Unit {
        // The receiver index must lie in 0..size, or add throws IndexOutOfBoundsException; the
        // elements at and after that index move right by one.
        values.add(receiver as Int, argument)
        return Unit
    }

    /**
     * The same dispatcher is returned on every path, so a failure is reported as a side effect and
     * the variable keeps its old value.
     */
    private fun invokeCase14(dispatcher: vj.p_2): vj.p_2 {
        val metaValue = receiver as dj.r_2
        if (dispatcher !is vj.h_2) {
            mr.a_2.x(
                metaValue.view_2,
                IllegalArgumentException("Action requires array variable")
            )
        } else {
            val value = dispatcher.b()
            val dispatcherValue = value as? JSONArray
            if (dispatcherValue == null) {
                mr.a_2.x(
                    metaValue.view_2,
                    IllegalArgumentException("Invalid variable value")
                )
            } else {
                // The transform must return a JSONArray, otherwise the cast throws instead of
                // reporting through mr.a_2.
                dispatcher.g(
                    (argument as (Any?) -> Any?)(dispatcherValue) as JSONArray
                )
            }
        }
        return dispatcher
    }

    private fun invokeCase15(enabled: Boolean): Unit {
        val adapter = (receiver as kj.f0_2).getDivTabsAdapter()
        if (adapter != null) {
            // With 4 items lastIndex is 3 and disabling yields {0, 1, 2, 3}; with no items
            // lastIndex is -1 and the range is empty, so nothing is disabled either way.
            val lastIndex = (argument as ef_2).o.size - 1
            val disabledPages = if (enabled) {
                LinkedHashSet<Int>()
            } else {
                (0..lastIndex).toSet()
            }
            adapter.c.setDisabledScrollPages(disabledPages)
        }
        return Unit
    }

    private fun invokeCase16(itemId: Long): Unit {
        (receiver as jj.h_2).j = itemId
        val tabsAdapter = (argument as kj.f0_2).getDivTabsAdapter()
        tabsAdapter?.w?.let { tabs ->
            val viewPager = tabs.c as tk.r_2
            // Values outside the int range are clamped to its bounds
            val value = when (itemId) {
                in 0..0x7FFFFFFF -> itemId.toInt()
                in -0x80000000.toLong()..-0x1.toLong() -> itemId.toInt()
                else -> if (itemId > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }
            // Skipping an equal position avoids triggering a second smooth scroll for the item
            // already shown.
            if (viewPager.getCurrentItem() != value) {
                viewPager.setCurrentItem(value, true)
            }
        }
        return Unit
    }

    private fun invokeCase17(function: vo.f_2): Any? {
        val name = receiver as xb.m_2
        // A function missing from the map gives null, with no descriptor built.
        val localValue = (name.b as LinkedHashMap<*, *>)[function] as qo.t_2?
        return if (localValue != null) {
            val argumentValue = argument as jp.j
            val context = argumentValue.n
            zn.q_2.o0(
                (context.a as hp.i_2).a,
                argumentValue,
                function,
                name.d as kp.i_2,
                jp.a_2(
                    (context.a as hp.i_2).a,
                    aj.f_2(9, argumentValue, localValue)
                ),
                wn.h0_2.F8
            )
        } else {
            null
        }
    }

    private fun invokeCase18(cause: vo.f_2): Any? {
        val scope = argument as ko.n_2
        val descriptor = receiver as k0_2
        // When the descriptor's own name is asked for, only the descriptor-derived collection is
        // returned; for any other name the two scope lookups are passed to Y0 together.
        return if (descriptor.getName() == cause) {
            nn.d0_2.P(descriptor) as Collection<*>
        } else {
            val localCollection = ko.n_2.v(scope, cause)
            tm.l_2.Y0(ko.n_2.w(scope, cause), localCollection)
        }
    }

    private fun invokeCase19(cause: vo.f_2): Any? {
        val value = receiver as ko.n_2
        val name = argument as yk.i_2
        val owner = value.n
        // The three sources are tried in order, r then s then t, and the first set or map that
        // knows the name decides the branch.
        if ((value.r.invoke() as Set<*>).contains(cause)) {
            val finder = (name.b as jo.a_2).b
            val classId = cp.e_2.f(owner).d(cause)
            val packageName = classId.g()
            // A nested relative name such as Outer.Inner becomes Outer$Inner, and it is prefixed
            // with the package name whenever d() is false, giving a JVM binary name.
            var fullName = classId.h().b().replace('.', '$')
            if (!packageName.d()) {
                fullName = packageName.b() + "." + fullName
            }
            val loader = finder.c as ClassLoader
            val reified: Class<*>? = try {
                // Passing false loads the class without running its static initializers; a missing
                // class yields null, and the method then returns null.
                Class.forName(fullName, false, loader)
            } catch (_: ClassNotFoundException) {
                null
            }
            val javaClass = if (reified != null) co.n_2(reified) else null
            if (javaClass != null) {
                return ko.i_2(name, owner, javaClass, null)
            }
        } else if ((value.s.invoke() as Set<*>).contains(cause)) {
            val resultSet = nn.d0_2.q()
            ((name.b as jo.a_2).x as dp.a_2).c(name, owner, cause, resultSet)
            val generated = nn.d0_2.f(resultSet)
            val size = generated.c()
            // No generated match gives null, exactly one is returned, and several are passed to
            // y1.d_2.b with a message before the method reaches its final null.
            if (size != 0) {
                if (size == 1) {
                    return tm.l_2.c1(generated) as zn.y_2
                } else {
                    y1.d_2.b(generated, "Multiple classes with same name are generated: ")
                }
            }
        } else {
            val javaClass = (value.t.invoke() as Map<*, *>)[cause] as co.s_2?
            if (javaClass != null) {
                val utils = name.b as jo.a_2
                // The second argument, ko.m_2(value, 2), is built from the current scope for the
                // descriptor created below.
                val listenerInfo = kp.i_2(utils.a, ko.m_2(value, 2))
                val annotations = androidx.appcompat.app.a_2.a0(name, javaClass)
                return zn.q_2.o0(
                    utils.a,
                    value.n,
                    cause,
                    listenerInfo,
                    annotations,
                    bo.f_2(javaClass)
                )
            }
        }
        return null
    }

    private fun invokeCase20(cause: ko.q_2): Any? {
        val scope = receiver as ko.u_2
        val outerContext = scope.b
        val ownerPackage = scope.o
        val classId = vo.b_2(ownerPackage.g, cause.a)
        var javaClass = cause.b
        val context = argument as yk.i_2
        val components = context.b as jo.a_2
        // found comes from loading the known Java class by name when one is given, and from the
        // finder's lookup by class id otherwise.
        val found: ll.l1_2?
        if (javaClass != null) {
            val finder = components.c
            (outerContext.b as jo.a_2).d.c().c
            val className = javaClass.X().b()
            val loader = finder.c as ClassLoader
            val reified: Class<*>? = try {
                Class.forName(className, false, loader)
            } catch (_: ClassNotFoundException) {
                null
            }
            found = if (reified != null) {
                val binaryClass = android.support.v4.media.session.b_2.L(reified)
                if (binaryClass != null) ll.l1_2(binaryClass, 10) else null
            } else {
                null
            }
        } else {
            val finder = components.c
            (outerContext.b as jo.a_2).d.c().c
            found = finder.r(classId, uo.f_2.g)
        }
        val kotlinClass = if (found != null) found.c as bo.b_2 else null
        val kotlinClassId = if (kotlinClass != null) co.c_2.a(kotlinClass.a) else null
        // The descriptor path is taken only when no Kotlin class id was found, or when that id's
        // e().d() is true and its c flag is false.
        if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
            var result: ka.b_2 = ko.s_2.e
            if (kotlinClass != null) {
                // Only kind CLASS can produce a descriptor; any other kind switches the result to
                // ko.t_2.e, which ends in null.
                if (kotlinClass.b.c as po.a_2 == po.a_2.CLASS) {
                    val resolver = (outerContext.b as jo.a_2).d
                    val classData = resolver.g(kotlinClass)
                    val descriptor = if (classData == null) {
                        null
                    } else {
                        resolver.c().t.a(co.c_2.a(kotlinClass.a), classData)
                    }
                    if (descriptor != null) {
                        result = ko.r_2(descriptor)
                    }
                } else {
                    result = ko.t_2.e
                }
            }
            // A resolved descriptor returns at once; ko.t_2 and unresolved cases fall through to
            // the Java-class fallback or to null.
            if (result is ko.r_2) {
                return result.e
            } else if (result !is ko.t_2) {
                if (result is ko.s_2) {
                    if (javaClass == null) {
                        val finder = components.b
                        val packageName = classId.g()
                        var fullName = classId.h().b().replace('.', '$')
                        if (!packageName.d()) {
                            fullName = packageName.b() + "." + fullName
                        }
                        val loader = finder.c as ClassLoader
                        val reified: Class<*>? = try {
                            Class.forName(fullName, false, loader)
                        } catch (_: ClassNotFoundException) {
                            null
                        }
                        javaClass = if (reified != null) co.n_2(reified) else null
                    }
                    val fqName = javaClass?.X()
                    // The Java class is returned only when its name is non-empty and its package
                    // equals the owner package, so classes from other packages give null.
                    if (fqName != null && !fqName.d() && fqName.e() == ownerPackage.g) {
                        return ko.i_2(context, ownerPackage, javaClass, null)
                    }
                } else {
                    com.google.android.gms.internal.ads.c_2.m()
                }
            }
        }
        return null
    }

    private fun invokeCase21(value: Int): Any? {
        val id = value
        val overrides = receiver as no.o_2?
        if (overrides != null) {
            // An entry in the overrides map wins over the positional array, including for ids
            // outside its range.
            val resolved = overrides.a[id] as no.e_2?
            if (resolved != null) {
                return resolved
            }
        }
        val arguments = argument as Array<no.e_2>
        // With 3 arguments, ids 0..2 index the array, while 3 or -1 give the default no.e_2.e
        // rather than throwing.
        return if (id < 0 || id > arguments.size - 1) {
            no.e_2.e
        } else {
            arguments[id]
        }
    }

    private fun invokeCase22(annotation: xn.b_2): Boolean {
        val typeContext = receiver as dj.l_2
        val type = (argument as no.a_2).a
        if (annotation is ko.f_2) {
            // ko.f_2 annotations pass at once when flagged with g or when the context is
            // TYPE_PARAMETER_BOUNDS, whatever their targets.
            if (annotation.g || typeContext.e as go.a_2 == go.a_2.TYPE_PARAMETER_BOUNDS) {
                return true
            }
        }
        if (type != null) {
            val classifier = (type as lp.v_2).I().e()
            if (classifier != null && tn.i_2.q(classifier) != null) {
                val targets = go.c_2.c(annotation, tn.n_2.t)
                if (targets != null) {
                    val targetNames = go.c_2.a(targets, false)
                    // A non-empty target list passes only if it names TYPE; a null or empty list,
                    // or a type without a qualifying classifier, gives false.
                    if (!targetNames.isEmpty()) {
                        for (targetName in targetNames) {
                            if (targetName == "TYPE") {
                                return true
                            }
                        }
                        return false
                    }
                }
            }
        }
        return false
    }

    private fun invokeCase23(cause: Throwable?): Unit {
        val scope = receiver as w.h_2
        when {
            cause != null -> {
                when (cause) {
                    is CancellationException -> {
                        // d is set before cancelling, and the stored references are cleared only
                        // when cancel(true) succeeds; a failed cancel keeps them.
                        scope.d = true
                        val v = scope.b
                        v?.let {
                            if (it.c.cancel(true)) {
                                scope.a = null
                                scope.b = null
                                scope.c = null
                            }
                        }
                    }

                    else -> scope.b(cause)
                }
            }

            else -> scope.a((argument as j0_2).f())
        }
        return Unit
    }

    private fun invokeCase24(name: vj.p_2): Unit {
        val genClassName = receiver as kotlin.jvm.internal.z_2<Any?>
        val value = name.b()
        // Equal values are not forwarded again, so g runs only when the value changes from the one
        // stored last.
        if (genClassName.b != value) {
            genClassName.b = value
            (argument as pi.f_2).g(value)
        }
        return Unit
    }

    private fun invokeCase25(name: vj.p_2): Unit {
        val mainLookup = receiver as p3_2
        // A key present with a non-null value suppresses the call; a missing key or one mapped to
        // null lets the action run.
        if ((mainLookup.c as LinkedHashMap<*, *>)[name.a()] == null) {
            (argument as (Any?) -> Any?).invoke(name)
        }
        return Unit
    }

    private fun invokeCase26(cause: IOException): Unit {
        val outer = receiver as tq.h_2
        val ropeAccessor = argument as t2_2
        // B runs while holding outer's monitor, so it cannot interleave with other code
        // synchronized on that same object.
        synchronized(outer) {
            ropeAccessor.B()
        }
        return Unit
    }

    private fun invokeCase27(throwable: Throwable?): Unit {
        val myRunnable = argument as androidx.work.o_2
        (receiver as zp.d_2).c.removeCallbacks(myRunnable)
        return Unit
    }
}
