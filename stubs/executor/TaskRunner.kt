// Stand-in for AndroidX arch-core's ArchTaskExecutor under an invented name (app/dispatch3/MultiTypeHolder.kt):
// posts to the main thread.
package executor

import android.os.Handler
import android.os.Looper

class TaskRunner private constructor() {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun postToMainThread(runnable: Runnable) {
        main.post(runnable)
    }

    companion object {
        private val instance = TaskRunner()

        @JvmStatic fun getInstance(): TaskRunner = instance
    }
}
