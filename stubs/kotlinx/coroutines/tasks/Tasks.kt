// Stand-in for kotlinx-coroutines-play-services' Task.await (it needs play-services-tasks, which is
// not served here): the Play services stand-ins hand out completed tasks only, so await gives the
// result or throws the task's exception at once.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

@Suppress("RedundantSuspendModifier")
suspend fun <T> Task<T>.await(): T {
    if (!isSuccessful) throw exception!!
    return result
}
