// Stand-in for Guava's SequentialExecutor (invented name): its queue, state (1 IDLE .. 4 RUNNING) and
// run count, which the worker androidx.work.o_2 (kind 20) drains.
package executor

import java.util.ArrayDeque
import java.util.logging.Logger

class SerialExecutor {
    @JvmField val queue = ArrayDeque<Runnable>()
    @JvmField var state = 1
    @JvmField var runCount = 0L

    companion object {
        @JvmField val logger: Logger = Logger.getLogger(SerialExecutor::class.java.name)
    }
}
