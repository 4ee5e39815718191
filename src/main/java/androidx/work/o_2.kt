/*
 * A single Runnable whose job is chosen by the integer kind fixed at construction, with run()
 * branching on it to one of many small tasks. These include resuming continuations from futures,
 * completing settable results, delivering HTTP and signals callbacks, draining a serial executor's
 * queue, advancing work and foreground-info steps, checking slider tick spacing, settling a
 * swipe-dismiss animation and stopping an activity through reflection. Each task reads its two
 * inputs from target and payload and casts them to the types that kind expects, so pairing a kind
 * with the wrong objects fails with ClassCastException. target is mutable because the
 * queue-draining kinds reuse it for the task currently running. toString gives custom text for
 * kinds 11 and 20 and falls back to the default otherwise.
 */
package androidx.work

import ads.ShowableAd
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import binding.BindingContext
import com.adcolony.sdk.f3_2
import com.adcolony.sdk.f_2
import com.adcolony.sdk.t2_2
import com.google.android.material.behavior.SwipeDismissBehavior
import concurrent.CancelledState
import concurrent.SettableResult
import coroutine.EmptyContext
import continuations.ContinuationUtils
import coroutines.BaseDispatcher
import coroutines.ContinuationHandle
import coroutines.ExceptionHandling
import coroutines.TaskDispatcher
import dispatch.HandlerDispatcher
import errors.ErrorCollector
import executor.SerialExecutor
import executors.TaskExecutor
import fonts.FontRequestHolder
import foreground.ForegroundTask
import foreground.ForegroundUpdater
import functions.Receiver
import futures.FutureListener
import futures.ObservableFuture
import http.CallContinuation
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import loaders.RequestHandler
import loading.LoadRequest
import model.PopupModel
import org.json.JSONObject
import popup.PopupController
import popup.PopupEntry
import records.CallHolder
import records.SignalsResult
import records.WorkItem
import records.WorkItemKeys
import recreate.RecreationCallbacks
import recreate.Recreator
import runners.TaskRunner
import scheduling.DelayedScheduler
import signals.SignalsListener
import slider.SliderView
import stdlib.ResultFactory
import stdlib.ResultFailure
import stdlib.UnitValue
import strings.ValueHolder
import tasks.TaskQueueDispatcher
import tracking.ForegroundTracker
import typeface.FontCallback
import widgets.ErrorReportingView
import worker.WorkRunner
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.logging.Level

/**
 * Kinds without a dedicated constructor are built with the (kind, target, payload) constructor.
 */
class o_2 : Runnable {
    // Selects which task run() performs.
    @JvmField
    val kind: Int

    /**
     * Kinds 4 and 20 overwrite this with the task about to run, and kind 20's toString reports it
     * while it is non-null.
     */
    @JvmField
    var target: Any? = null

    /**
     * For kind 20 this is the executor whose queue is drained; for most other kinds it is the
     * second input of the job.
     */
    @JvmField
    val payload: Any?

    constructor(owner: SliderView, slider: SliderView, host: ErrorReportingView) {
        kind = 9
        target = slider
        payload = host
    }

    /**
     * Looks up the running spec by the id held in target. A missing spec, or one without
     * constraints, leaves the tracker unchanged.
     */
    private fun trackRunningSpec() {
        val spec: WorkItem? = (payload as ForegroundTracker).workManager.processor.getRunningSpec(target as String)
        if (spec != null && spec.hasConstraints()) {
            synchronized((payload as ForegroundTracker).lock) {
                (payload as ForegroundTracker).specsById.put(WorkItemKeys.keyOf(spec), spec)
                (payload as ForegroundTracker).trackedSpecs.add(spec)
                val tracker = payload as ForegroundTracker
                // The whole tracked set is passed after the new spec is added, so the constraints
                // tracker is replaced with every tracked spec and not only the new one.
                tracker.constraintsTracker.replace(tracker.trackedSpecs)
                return
            }
        }
    }

    /**
     * Runs the wrapped runnable, then calls d() on the target while holding its lock g; the
     * finally block makes d() run even when the runnable throws.
     */
    private fun runThenScheduleNext() {
        try {
            (payload as Runnable).run()
        } finally {
            synchronized((target as androidx.room.t_2).g) {
                (target as androidx.room.t_2).d()
            }
        }
    }

    /**
     * State 4 means RUNNING and 1 means IDLE, per toString. The first pass claims the executor
     * under the queue lock. If another drain already holds state 4, this call returns without
     * running anything, so only one drain works the queue at a time.
     */
    fun drainQueue() {
        var started = false
        var interrupted = false
        try {
            while (true) {
                synchronized((payload as SerialExecutor).queue) {
                    if (!started) {
                        val executor = payload as SerialExecutor
                        if (executor.state == 4) {
                            return
                        }
                        // runCount grows once per successful claim, not once per task.
                        executor.runCount += 1L
                        executor.state = 4
                        started = true
                    }
                    // The poll, the empty check and the reset to IDLE all happen inside the same
                    // lock, so the state is switched only when the queue was seen empty.
                    target = (payload as SerialExecutor).queue.poll() as Runnable?
                    if (target == null) {
                        (payload as SerialExecutor).state = 1
                        return
                    }
                }
                // Thread.interrupted() clears the flag, so an interrupt raised by one task does
                // not reach the next one. The flags are OR-ed together and restored once in the
                // outer finally.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (target as Runnable).run()
                } catch (e: RuntimeException) {
                    // Only RuntimeExceptions are logged and skipped, and the loop continues.
                    // Errors leave the loop and are handled by kind 20.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (target as Runnable), e)
                } finally {
                    // Clearing target after each task lets toString report the executor state
                    // instead of a finished task.
                    target = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            // Any failure is unwrapped to its cause when one exists. For example, a future that
            // failed with an IOException throws an ExecutionException here, and the continuation
            // is resumed with a failure holding the IOException. A CancellationException cancels
            // the continuation instead of failing it.
            0 -> {
                val continuation = target as ContinuationHandle
                try {
                    continuation.resumeWith((payload as ObservableFuture).get())
                } catch (e: Throwable) {
                    var cause = e.cause
                    if (cause == null) {
                        cause = e
                    }
                    if (e is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWith(ResultFailure(cause))
                    }
                }
            }
            // An exception from reading foregroundInfo is stored in the future instead of escaping
            // run().
            1 -> {
                val future = target as SettableResult
                try {
                    future.set((payload as Worker).foregroundInfo)
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
            // Shows the ad held in the payload's c on the target activity.
            2 -> {
                ((payload as com.unity3d.scar.adapter.common.i_2).c as ShowableAd).show(target as Activity)
            }
            // A non-empty signals map is sent as JSON text. An empty map with no error message
            // still counts as success and sends an empty string. Only an empty map with a message
            // reports failure.
            3 -> {
                val listener = target as SignalsListener
                val result = payload as SignalsResult
                val signals = result.signals as HashMap<*, *>
                if (signals.size > 0) {
                    listener.onSignalsCollected(JSONObject(signals).toString())
                } else {
                    val error = result.errorMessage as String?
                    if (error == null) {
                        listener.onSignalsCollected("")
                    } else {
                        listener.onSignalsCollectionFailed(error)
                    }
                }
            }
            // Runs tasks in batches. count is incremented before the comparison, so at least 16
            // tasks run before isDispatchNeeded() is consulted, and after that it is checked after
            // every task. When the queue empties, run() returns; when the dispatcher asks for it,
            // this runnable is re-dispatched, leaving room for other work.
            4 -> {
                val queue = payload as TaskQueueDispatcher
                val dispatcher: BaseDispatcher = queue.dispatcher
                var count = 0
                do {
                    try {
                        (target as Runnable).run()
                    } catch (e: Throwable) {
                        // A failing task is passed to the exception handler so the rest of the
                        // batch still runs.
                        ExceptionHandling.handle(EmptyContext.instance, e)
                    }
                    val runnable = queue.nextTask() ?: return
                    // The next task is stored in target before the loop test, so a re-dispatched
                    // run() starts with it.
                    target = runnable
                } while (++count < 16 || !dispatcher.isDispatchNeeded())
                // Yield to the dispatcher after a batch of tasks
                dispatcher.dispatch(queue, this)
            }
            5 -> {
                (payload as RequestHandler).handle(target as LoadRequest)
            }
            // Stores the payload as the callbacks' token.
            6 -> {
                (target as RecreationCallbacks).token = payload
            }
            // Removes the recreation callbacks from the application's lifecycle callbacks.
            7 -> {
                (target as Application).unregisterActivityLifecycleCallbacks(payload as RecreationCallbacks)
            }
            // Prefers the stop method that accepts a reason string when it exists and otherwise
            // falls back to the three-argument one. Only a RuntimeException of exactly that class
            // whose message starts with "Unable to stop" is rethrown; subclasses and other
            // throwables are logged and swallowed.
            8 -> {
                val token = payload
                val thread = target
                try {
                    val method: Method? = Recreator.performStopWithReason
                    if (method != null) {
                        method.invoke(thread, token, false, "AppCompat recreation")
                    } else {
                        Recreator.performStop.invoke(thread, token, false)
                    }
                } catch (e: RuntimeException) {
                    if (e.javaClass == RuntimeException::class.java && e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            // Runs the overlap test only when at least one tick drawable exists; a missing
            // drawable counts as width 0.
            9 -> {
                val host = payload as ErrorReportingView
                val slider = target as SliderView
                if (slider.activeTickMarkDrawable != null || slider.inactiveTickMarkDrawable != null) {
                    val range = slider.maxValue - slider.minValue
                    val activeTickMarkDrawable: Drawable? = slider.activeTickMarkDrawable
                    val activeWidth = activeTickMarkDrawable?.intrinsicWidth ?: 0
                    val inactiveTickMarkDrawable: Drawable? = slider.inactiveTickMarkDrawable
                    // For example, with ticks 10 px wide and a range of 20 the product is 200,
                    // which exceeds a 150 px wide slider, so the ticks are treated as overlapping.
                    if (Math.max(activeWidth, inactiveTickMarkDrawable?.intrinsicWidth ?: 0) * range > slider.width) {
                        val collector: ErrorCollector? = host.errorCollector
                        if (collector != null) {
                            // The existing errors are scanned for the same message, so the overlap
                            // is added and listeners notified at most once per collector.
                            var reported = false
                            val iterator = collector.errors.listIterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as Throwable).message == "Slider ticks overlap each other.") {
                                    reported = true
                                }
                            }
                            if (!reported) {
                                val currentCollector: ErrorCollector? = host.errorCollector
                                if (currentCollector != null) {
                                    val error = Throwable("Slider ticks overlap each other.")
                                    currentCollector.errors.add(error)
                                    currentCollector.notifyChanged()
                                }
                            }
                        }
                    }
                }
            }
            // continueSettling(true) returns true while the view is still moving, so the runnable
            // re-posts itself on the next animation frame. A null helper counts as settled. The
            // dismiss listener is called only after settling, and only when the constructor's flag
            // was set.
            10 -> {
                // The behaviour's drag helper is package-private, so it is read by reflection.
                val dragHelper = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
                    .apply { isAccessible = true }.get(payload) as androidx.customview.widget.ViewDragHelper?
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    val view = target as View
                    view.postOnAnimation(this)
                } else if (dismiss) {
                    val listener = SwipeDismissBehavior::class.java.getDeclaredField("listener")
                        .apply { isAccessible = true }.get(payload) as SwipeDismissBehavior.OnDismissListener?
                    listener?.onDismiss(target as View)
                }
            }
            // An ExecutionException is unwrapped to its cause, and any other throwable is passed
            // as is. onSuccess is called outside the try, so an exception thrown by the callback
            // itself is not routed to onFailure.
            11 -> {
                val callback = target as FutureListener
                val future = payload as ObservableFuture
                val value: Any? = try {
                    androidx.media3.session.legacy.d_2.w(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }
            // Does nothing once the result future is cancelled. get() propagates a failure of the
            // payload future, which then becomes the result's exception. Otherwise the result
            // future is chained to the future returned by startWork().
            12 -> {
                if ((target as WorkRunner).resultFuture.value !is CancelledState) {
                    try {
                        (payload as ObservableFuture).get()
                        u_2.d().a(WorkRunner.TAG, "Starting work for " + (target as WorkRunner).workItem.workerClassName)
                        val runner = target as WorkRunner
                        runner.resultFuture.setFuture(runner.worker.startWork())
                    } catch (e: Throwable) {
                        (target as WorkRunner).resultFuture.setException(e)
                    }
                }
            }
            // onWorkFinished() runs in the finally block, so it is called on every path, including
            // the early returns for a result and for cancellation.
            13 -> {
                val workerName = target as String
                val runner = payload as WorkRunner
                val workItem: WorkItem = runner.workItem
                try {
                    val error: Exception = try {
                        val result = runner.resultFuture.get() as ListenableWorker.Result?
                        if (result == null) {
                            u_2.d().b(WorkRunner.TAG, workItem.workerClassName + " returned a null result. Treating it as a failure.")
                            return
                        }
                        u_2.d().a(WorkRunner.TAG, workItem.workerClassName + " returned a " + result + ".")
                        runner.result = result
                        return
                    } catch (e: CancellationException) {
                        val logger = u_2.d()
                        val tag = WorkRunner.TAG
                        val message = workerName + " was cancelled"
                        // The cancellation message is logged only when the logger's level field a
                        // is at most 4.
                        if (logger.a <= 4) {
                            Log.i(tag, message, e)
                        }
                        return
                    } catch (e: InterruptedException) {
                        // Interruption and execution failures are kept as the error and logged
                        // together with the worker name below.
                        e
                    } catch (e: ExecutionException) {
                        e
                    }
                    u_2.d().c(WorkRunner.TAG, workerName + " failed because it threw an exception/error", error)
                } finally {
                    runner.onWorkFinished()
                }
            }
            // Logs the work id, then hands the work item to the delayed scheduler's scheduler.
            14 -> {
                val logger = u_2.d()
                val tag = DelayedScheduler.TAG
                val workItem = target as WorkItem
                logger.a(tag, "Scheduling work " + workItem.id)
                (payload as DelayedScheduler).scheduler.schedule(workItem)
            }
            // When the holder has no callback, the retrieved typeface is dropped.
            15 -> {
                val holder = target as FontRequestHolder
                val typeface = payload as Typeface
                val callback = holder.callback as FontCallback?
                if (callback != null) {
                    callback.onFontRetrieved(typeface)
                }
            }
            16 -> {
                (target as Receiver).accept(payload)
            }
            // Cancellation is checked at delivery time, so a call cancelled after its response
            // arrived is reported as a failure with IOException("Canceled") instead of the
            // response.
            17 -> {
                val holder = payload as CallHolder
                val call = holder.call as HttpCall
                val canceled = call.rawCall.isCanceled()
                val callback = holder.callback as HttpCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, target as HttpResponse)
                }
            }
            // Delivers the stored throwable to the holder's callback as a failure of its call.
            18 -> {
                val holder = payload as CallHolder
                (holder.callback as HttpCallback).onFailure(holder.call as HttpCall, target as Throwable)
            }
            // Resumes the continuation through its interceptor with the payload exception as a
            // failure.
            19 -> {
                ContinuationUtils.intercepted(target as CallContinuation).resumeWith(ResultFactory.failure(payload as Exception))
            }
            // RuntimeExceptions are handled inside drainQueue. An Error that escapes resets the
            // executor to IDLE under the queue lock before it is rethrown, so the executor is not
            // left in RUNNING, which would make later drains return at once.
            20 -> {
                try {
                    drainQueue()
                    return
                } catch (e: Error) {
                    synchronized((payload as SerialExecutor).queue) {
                        (payload as SerialExecutor).state = 1
                    }
                    throw e
                }
            }
            // Empties the list held in the payload's f field.
            21 -> {
                ((payload as f3_2).f as ArrayList<*>).clear()
            }
            22 -> {
                trackRunningSpec()
            }
            23 -> {
                runThenScheduleNext()
            }
            // Does nothing once the task's future is cancelled. Null ForegroundInfo from a worker
            // marked important becomes an IllegalStateException, which is stored in the future by
            // the catch below.
            24 -> {
                if ((payload as ForegroundTask).future.value !is CancelledState) {
                    try {
                        val info = (target as SettableResult).get() as ForegroundInfo?
                        if (info == null) {
                            val message = "Worker was marked important (" + (payload as ForegroundTask).workItem.workerClassName +
                                ") but did not provide ForegroundInfo"
                            throw IllegalStateException(message)
                        }
                        u_2.d().a(ForegroundTask.TAG, "Updating notification for " + (payload as ForegroundTask).workItem.workerClassName)
                        val task = payload as ForegroundTask
                        val future = task.future
                        val updater: ForegroundUpdater = task.updater
                        val context: Context = task.context
                        val id: UUID = task.worker.id
                        // The task's future is chained to updateFuture, so it completes only when
                        // the notification update run on the task executor completes.
                        val updateFuture = SettableResult()
                        val taskExecutor: TaskExecutor = updater.taskExecutor
                        val update = f_2(updater, updateFuture, id, info, context, 3)
                        (taskExecutor as TaskRunner).execute(update)
                        future.setFuture(updateFuture)
                    } catch (e: Throwable) {
                        (payload as ForegroundTask).future.setException(e)
                    }
                }
            }
            // Dismisses the popup window stored under the model's id; when no entry exists,
            // nothing happens.
            25 -> {
                val controller = target as PopupController
                val key = (payload as PopupModel).id
                val entry = controller.popups[key] as PopupEntry?
                if (entry != null) {
                    entry.window.dismiss()
                }
            }
            // Resumes the continuation directly on the current thread with Unit. The else branch
            // does the same with a handler dispatcher for every kind not listed above.
            26 -> {
                (target as ContinuationHandle).resumeUndispatched(payload as TaskDispatcher, UnitValue.instance)
            }
            else -> {
                (target as ContinuationHandle).resumeUndispatched(payload as HandlerDispatcher, UnitValue.instance)
            }
        }
    }

    /**
     * Kinds 11 and 20 get custom descriptions; every other kind uses the default object text.
     */
    override fun toString(): String {
        when (kind) {
            11 -> {
                val helper: t2_2 = android.support.v4.media.session.b_2.P0(this)
                val callback = target as FutureListener
                // The new holder is linked after the helper's current tail g, becomes the new
                // tail, and then holds the callback.
                val holder = ValueHolder(18, false)
                (helper.g as ValueHolder).next = holder
                helper.g = holder
                holder.value = callback
                return helper.toString()
            }
            // For example, with no running task and state 1, the result is
            // "SequentialExecutorWorker{state=IDLE}". A state outside 1 to 4 prints "null".
            20 -> {
                val running = target as Runnable?
                val text: String
                if (running != null) {
                    text = "SequentialExecutorWorker{running=" + running + "}"
                } else {
                    val builder = StringBuilder("SequentialExecutorWorker{state=")
                    val state = (payload as SerialExecutor).state
                    text = builder.append(
                        when (state) {
                            1 -> "IDLE"
                            2 -> "QUEUING"
                            3 -> "QUEUED"
                            4 -> "RUNNING"
                            else -> "null"
                        }
                    ).append("}").toString()
                }
                return text
            }
            else -> return super.toString()
        }
    }

    /**
     * Takes payload first and target second, the reverse of the three-argument constructor.
     */
    constructor(payload: Any?, flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(controller: PopupController, model: PopupModel, context: BindingContext) {
        kind = 25
        target = controller
        payload = model
    }

    /**
     * target starts null, so until a task is polled toString reports the executor state.
     */
    constructor(executor: SerialExecutor) {
        kind = 20
        payload = executor
    }

    /**
     * Read only by kind 10, where it decides whether the dismiss listener is called once settling
     * ends.
     */
    private var dismiss = false

    /**
     * Builds the kind 10 settle step, with the behaviour as payload and the view as target.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, flag: Boolean) {
        kind = 10
        payload = behavior
        target = view
        dismiss = flag
    }
}
