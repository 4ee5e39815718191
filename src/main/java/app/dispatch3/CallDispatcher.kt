/*
 * Bundles several unrelated roles behind one class, and the constructor used decides which role an
 * instance plays by filling the four untyped slots. One role dispatches HTTP calls. Calls wait in
 * the `second` deque, `promoteAndExecute` moves them into the `third` deque of running async calls
 * and hands them to a lazily built executor, and `finished` removes them and promotes again. Other
 * roles pick a weighted base URL while skipping excluded ones, collect annotation argument
 * constants into a list, bind a select view, build an AES source and refresh pager accessibility
 * actions. Each method casts the slots to what its own role expects, so calling it on an instance
 * built for another role fails at the cast.
 */
package app.dispatch3

import android.os.SystemClock
import android.util.Pair
import android.util.SparseArray

import androidx.appcompat.widget.p3_2
import androidx.lifecycle.v_2
import androidx.viewpager2.widget.o_2

import com.yandex.mobile.ads.impl.ng2

import accessibility.ActionInfo

import annotations.AnnotationEntry

import app.config.parse.SelectOption
import app.config.parse.SelectSpec
import app.ui2.LifecycleWatcher
import app.ui2.TrackedView

import binding.ValueUpdater

import collection.IndexedMap
import collection.LongIndexedMap

import constants.AnnotationConstant
import constants.ClassLiteral
import constants.ClassLiteralConstant
import constants.Constant
import constants.ConstantFactory
import constants.EnumConstant
import constants.ErrorConstant
import constants.NormalClassLiteral
import constants.TypedArrayConstant

import crypto.AesCipherSource

import descriptors.ClassEntity
import descriptors.ModuleData

import deserialization.ClassData
import deserialization.ClassDataSource
import deserialization.SourceProvider

import diagnostics.ErrorCollection

import expressions.Resolver

import http.PendingCall

import httputil.HttpUtils

import listutil.ListUtils

import loader.AnnotationLoader

import media.Source
import media.SourceFactory

import metadata.VersionInfo

import names.ClassKey
import names.SimpleName

import pager.PageBackCommand

import paging.PageForwardCommand

import proto.ClassProto

import reflect.ClassRequest
import reflect.ModuleHandle
import reflect.NotFoundFactory
import reflect.SourceRef

import resolve.ResolverUtils

import sorting.UrlComparator

import storage.CachedFunction
import storage.Storage

import streaming.ServiceUrl

import upstream.UpstreamSource

import variables.ValueCallbacks

import viewcompat.ViewAccessibility

import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor

import widgets.SelectView

import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// The four slots are shared by every role of this class; their meaning depends on the constructor used.
class CallDispatcher : ValueCallbacks, ClassDataSource, SourceFactory, ArrayArgumentVisitor {
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /**
     * Variant 4 fills all four slots with indexed maps and a SparseArray. Variant 12 leaves
     * `first` null, so the executor is created later, and fills the other three slots with ready,
     * running-async and running-sync deques. Any other value sets up the URL selector: two
     * exclusion maps, a selection cache in `third` and a Random in `fourth`.
     */
    constructor(variant: Int) {
        when (variant) {
            4 -> {
                first = IndexedMap()
                second = SparseArray<Any?>()
                third = LongIndexedMap()
                fourth = IndexedMap()
            }
            12 -> {
                second = ArrayDeque<Any?>()
                third = ArrayDeque<Any?>()
                fourth = ArrayDeque<Any?>()
            }
            else -> {
                val random = Random()
                third = HashMap<Any?, Any?>()
                fourth = random
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * `third` and `fourth` are memoized functions over `NotFoundFactory(this, 1)` and `(this, 0)`,
     * so `findClass` goes through storage's cache instead of rebuilding an entity on each call.
     */
    constructor(storage: Storage, module: ModuleHandle) {
        this.first = storage
        this.second = module
        third = storage.memoize(NotFoundFactory(this, 1))
        fourth = storage.memoize(NotFoundFactory(this, 0))
    }

    /**
     * Used by roles whose slot contents are built elsewhere, such as `createSource` and the
     * annotation visitors.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor()

    override fun visitClassLiteral(literal: ClassLiteral) {
        (first as ArrayList<Any?>).add(ClassLiteralConstant(NormalClassLiteral(literal)))
    }

    /**
     * Returns the Boolean from adding the view to an owner's existing set, or Unit when the owner
     * is new.
     */
    fun register(owner: v_2, view: TrackedView): Any? {
        // The monitor is the object in `third`, not `this`, so only callers that lock that same
        // object are serialized with this method.
        synchronized(third!!) {
            val observed = second as HashMap<Any?, Any?>
            val result: Any?
            if (observed.containsKey(owner)) {
                val set = observed[owner] as MutableSet<Any?>?
                result = set?.add(view)
            } else {
                observed[owner] = mutableSetOf<Any?>(view)
                // The watcher is attached only the first time an owner is seen, so it is never
                // attached twice to the same lifecycle.
                owner.lifecycle.a(fourth as LifecycleWatcher)
                result = Unit
            }
            return result
        }
    }

    /**
     * Both maps hold an expiry time measured in `elapsedRealtime` for each key. A URL is kept only
     * if neither its location nor its priority is currently excluded.
     */
    fun filterExcluded(list: List<*>): ArrayList<Any?> {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val excludedLocations = first as HashMap<Any?, Any?>
        // Pruning first lets an exclusion lapse once its time has passed, with no separate cleanup
        // task.
        removeExpired(elapsedRealtime, excludedLocations)
        val excludedPriorities = second as HashMap<Any?, Any?>
        removeExpired(elapsedRealtime, excludedPriorities)
        val result = ArrayList<Any?>()
        for (i in list.indices) {
            val url = list[i] as ServiceUrl
            if (!excludedLocations.containsKey(url.location) && !excludedPriorities.containsKey(url.priority)) {
                result.add(url)
            }
        }
        return result
    }

    /**
     * The lock makes sure two concurrent first calls cannot each create an executor.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if ((first as ThreadPoolExecutor?) == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpUtils.clientName + " Dispatcher"
            val threadFactory = ng2(name, false, 1)
            // With no core threads, an unbounded maximum and a SynchronousQueue, each task goes
            // straight to an idle or new thread. Threads idle for 60 seconds then exit.
            first = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
        val executor = first as ThreadPoolExecutor
        return executor
    }

    /**
     * Throws AssertionError if the call is absent, which catches a double finish.
     */
    fun finishCall(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Runs after the removal so a queued call can take the freed slot. It sits outside this
        // block, and `promoteAndExecute` takes the lock on its own.
        promoteAndExecute()
    }

    /**
     * When the factory cannot turn the value into a constant, an ErrorConstant naming the argument
     * is stored, so the element list keeps one entry per visited value.
     */
    override fun visitValue(value: Any?) {
        val elements = first as ArrayList<Any?>
        val loader = second as AnnotationLoader
        val name = third as SimpleName
        var constant: Constant? = ConstantFactory.create(value, loader.module as ModuleData)
        if (constant == null) {
            val message = "Unsupported annotation argument: $name"
            constant = ErrorConstant(message)
        }
        elements.add(constant)
    }

    /**
     * The per-host counter drops before removal, so promotion in `finishCall` already sees the
     * freed host slot.
     */
    fun finished(call: PendingCall) {
        call.hostCalls.decrementAndGet()
        finishCall(third as ArrayDeque<Any?>, call)
    }

    fun findClass(classKey: ClassKey, list: List<*>): ClassEntity {
        return (fourth as CachedFunction).invoke(ClassRequest(classKey, list)) as ClassEntity
    }

    /**
     * A missing match and a duplicate match are both reported to the error collection, but only a
     * missing match blanks the text.
     */
    override fun onValueChanged(value: Any?) {
        val selected = value as String
        val errorCollection = third as ErrorCollection
        val errors = errorCollection.entries
        val resolver = fourth as Resolver
        // Options whose value evaluates to the selected one
        val iterator = ((first as SelectSpec).options as Iterable<*>).asSequence()
            .filter { (it as SelectOption).value.evaluate(resolver) == selected }
            .iterator()
        val view = second as SelectView
        val text: CharSequence
        if (!iterator.hasNext()) {
            errors.add(Throwable("No option found with value = \"$selected\""))
            errorCollection.notifyObservers()
            text = ""
        } else {
            val option = iterator.next() as SelectOption
            // A second match is reported, but the first match stays selected.
            if (iterator.hasNext()) {
                errors.add(Throwable("Multiple options found with value = \"$selected\", selecting first one"))
                errorCollection.notifyObservers()
            }
            val textExpression = option.text
            // Falls back to the option's value expression when it has no text expression.
            text = (textExpression ?: option.value).evaluate(resolver) as CharSequence
        }
        view.setText(text)
    }

    /**
     * If the annotation class has a parameter with this name, the compacted elements are stored as
     * a typed array under that name. Otherwise the elements are unpacked only for the "value"
     * argument of a repeatable container annotation.
     */
    override fun visitEnd() {
        val visitor = fourth as p3_2
        val name = third as SimpleName
        val elements = first as ArrayList<Any?>
        val parameter = ResolverUtils.findParameterByName(name, visitor.f as ClassEntity)
        if (parameter != null) {
            val arguments = visitor.c as HashMap<Any?, Any?>
            val list = ListUtils.compact(elements)
            val type = parameter.type
            arguments[name] = TypedArrayConstant(list, type)
            return
        }
        // Elements that are not AnnotationConstant are dropped here. Each kept one adds its inner
        // AnnotationEntry to the result collection.
        if ((visitor.d as AnnotationLoader).isRepeatableContainer(visitor.g as ClassKey) && name.asString() == "value") {
            val list = ArrayList<Any?>()
            for (element in elements) {
                if (element is AnnotationConstant) {
                    list.add(element)
                }
            }
            val result = visitor.h as MutableCollection<Any?>
            for (annotation in list) {
                result.add((annotation as AnnotationConstant).value as AnnotationEntry)
            }
        }
    }

    override fun bindValueUpdater(updater: ValueUpdater) {
        (second as SelectView).setValueUpdater(updater)
    }

    /**
     * Requires the four-argument constructor, with a Cipher, key spec, IV spec and upstream source
     * placed in that order.
     */
    override fun createSource(): Source {
        return AesCipherSource(first as Cipher, second as SecretKeySpec, third as IvParameterSpec, fourth as UpstreamSource)
    }

    /**
     * Selection happens under the lock, and execution happens after it is released. That way the
     * lock is never held while handing calls to the executor or while running failure callbacks.
     */
    fun promoteAndExecute() {
        val executableCalls = ArrayList<PendingCall>()
        synchronized(this) {
            val iterator = (second as ArrayDeque<*>).iterator()
            while (iterator.hasNext()) {
                val call = iterator.next() as PendingCall
                // No more than 64 async calls run at once. Promotion stops at the cap, and the
                // remaining calls stay in the ready deque.
                if ((third as ArrayDeque<Any?>).size >= 64) {
                    break
                }
                // A call whose host already has 5 running calls is skipped but kept in the deque.
                // A later call for a different host can still be promoted.
                if (call.hostCalls.get() < 5) {
                    iterator.remove()
                    call.hostCalls.incrementAndGet()
                    executableCalls.add(call)
                    (third as ArrayDeque<Any?>).add(call)
                }
            }
            runningCallsCount()
        }
        val size = executableCalls.size
        for (i in 0 until size) {
            val call = executableCalls[i]
            val service = executorService()
            val clientCall = call.call
            var success = false
            try {
                service.execute(call)
                success = true
            } catch (e: RejectedExecutionException) {
                val error = InterruptedIOException("executor rejected")
                error.initCause(e)
                clientCall.noMoreExchanges(error)
                call.responseCallback.onFailure(clientCall, error)
            } finally {
                // Undoes the host count and running-deque entry added during promotion, which also
                // triggers another promotion pass.
                if (!success) {
                    clientCall.client.dispatcher.finished(call)
                }
            }
        }
    }

    /**
     * Async entries are unwrapped to their `call` and sync entries are added as they are. The
     * result is a read-only copy taken under the lock.
     */
    @Synchronized
    fun runningCalls(): List<*> {
        val runningSyncCalls = fourth as ArrayDeque<*>
        val runningAsyncCalls = third as ArrayDeque<*>
        return Collections.unmodifiableList(runningAsyncCalls.map { (it as PendingCall).call } + runningSyncCalls)
    }

    /**
     * Nested annotation arguments are gathered into a fresh list by the loader's visitor. The
     * returned bridge keeps that visitor, this visitor and the list.
     */
    override fun visitAnnotation(classKey: ClassKey): ArgumentVisitor {
        val list = ArrayList<Any?>()
        val visitor = (second as AnnotationLoader).loadAnnotation(classKey, SourceRef.NONE, list)
        val bridge = VisitorBridge(0)
        bridge.second = visitor
        bridge.third = this
        bridge.fourth = list
        bridge.first = visitor
        return bridge
    }

    /**
     * Returns null when no proto is registered for the key. Otherwise the name table, version info
     * and source reference come from the other three slots.
     */
    override fun findClassData(classKey: ClassKey): ClassData? {
        val proto = (fourth as LinkedHashMap<*, *>)[classKey] as ClassProto? ?: return null
        return ClassData(first as NameTable, proto, second as VersionInfo, (third as SourceProvider).invoke(classKey) as SourceRef)
    }

    @Synchronized
    fun runningCallsCount(): Int {
        return (third as ArrayDeque<*>).size + (fourth as ArrayDeque<*>).size
    }

    /**
     * Returns null for an empty candidate list. Within the leading priority group, a pick is
     * cached under the group's (location, weight) pairs, so the same group gets the same URL until
     * its makeup changes.
     */
    fun selectBaseUrl(list: List<*>): ServiceUrl? {
        val selections = third as HashMap<Any?, Any?>
        val candidates = filterExcluded(list)
        // With zero or one candidates left after exclusion there is nothing to choose between.
        if (candidates.size < 2) {
            return candidates.firstOrNull() as ServiceUrl?
        }
        var index = 0
        Collections.sort(candidates, UrlComparator(0))
        val key = ArrayList<Any?>()
        val priority = (candidates[0] as ServiceUrl).priority
        var position = 0
        // Collects pairs for the run of candidates that share the first candidate's priority. If
        // every candidate shares it, the loop simply ends.
        while (position < candidates.size) {
            val url = candidates[position] as ServiceUrl
            if (priority == url.priority) {
                key.add(Pair(url.location, url.weight))
                position++
                continue
            }
            // A group of one needs no random pick.
            if (key.size == 1) {
                return candidates[0] as ServiceUrl
            }
            break
        }
        val previous = selections[key] as ServiceUrl?
        if (previous == null) {
            val group = candidates.subList(0, key.size)
            var totalWeight = 0
            for (i in group.indices) {
                totalWeight += (group[i] as ServiceUrl).weight
            }
            // Weights 1 and 3 give a total of 4. A draw of 0 picks the first URL, since 0 is below
            // 1. A draw of 2 passes 1 and stops at 4, so it picks the second. The group's weights
            // must sum to more than zero, because Random.nextInt rejects a non-positive bound.
            val nextInt = (fourth as Random).nextInt(totalWeight)
            var weightSum = 0
            var selected: ServiceUrl
            // Weighted random pick among the lowest-priority candidates
            while (true) {
                // Reached only if the draw is never below a running sum. It then returns the last
                // URL of the group.
                if (index >= group.size) {
                    selected = group.last() as ServiceUrl
                    break
                }
                selected = group[index] as ServiceUrl
                weightSum += selected.weight
                if (nextInt < weightSum) {
                    break
                }
                index++
            }
            selections[key] = selected
            return selected
        }
        return previous
    }

    /**
     * Clears all four page actions first, so a pager without an adapter, with no items or with `t`
     * false is left with none.
     */
    fun updatePageActions() {
        val backCommand = second as PageBackCommand
        val forwardCommand = first as PageForwardCommand
        val pager = fourth as o_2
        var previousId = android.R.id.accessibilityActionPageLeft
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageLeft, pager)
        var rtl = false
        ViewAccessibility.notifyStateChanged(0, pager)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageRight, pager)
        ViewAccessibility.notifyStateChanged(0, pager)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageUp, pager)
        ViewAccessibility.notifyStateChanged(0, pager)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageDown, pager)
        ViewAccessibility.notifyStateChanged(0, pager)
        val adapter = pager.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            if (itemCount != 0 && pager.t) {
                if (pager.orientation == 0) {
                    // When `pager.i.T()` returns 1, left and right swap: forward uses PageLeft and
                    // back uses PageRight.
                    if (pager.i.T() == 1) {
                        rtl = true
                    }
                    val nextId = if (rtl) android.R.id.accessibilityActionPageLeft
                            else android.R.id.accessibilityActionPageRight
                    if (rtl) {
                        previousId = android.R.id.accessibilityActionPageRight
                    }
                    // With 3 items, f = 0 gets only the forward action and f = 2 gets only the
                    // back action. A middle page gets both.
                    if (pager.f < itemCount - 1) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(nextId), forwardCommand)
                    }
                    if (pager.f > 0) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(previousId), backCommand)
                        return
                    }
                } else {
                    // Non-zero orientation uses PageDown for forward and PageUp for back, under
                    // the same bounds.
                    if (pager.f < itemCount - 1) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(android.R.id.accessibilityActionPageDown), forwardCommand)
                    }
                    if (pager.f > 0) {
                        ViewAccessibility.replaceAction(pager, ActionInfo(android.R.id.accessibilityActionPageUp), backCommand)
                    }
                }
            }
        }
    }

    override fun visitEnum(classKey: ClassKey, name: SimpleName) {
        (first as ArrayList<Any?>).add(EnumConstant(classKey, name))
    }

    companion object {
        @JvmStatic
        fun removeExpired(now: Long, map: HashMap<Any?, Any?>) {
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= now) {
                    expired.add(entry.key)
                }
            }
            // Keys are removed after the scan, because removing them while iterating `entries`
            // would throw ConcurrentModificationException.
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }
    }
}
