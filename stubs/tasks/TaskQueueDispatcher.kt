// Stand-in for kotlinx.coroutines' LimitedDispatcher (invented name): its dispatcher and task queue.
package tasks

import coroutines.BaseDispatcher

abstract class TaskQueueDispatcher(@JvmField val dispatcher: BaseDispatcher) {
    abstract fun nextTask(): Runnable?
}
