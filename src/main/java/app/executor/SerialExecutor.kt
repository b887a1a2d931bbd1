/*
 * Each command is wrapped so that, when it returns or throws, it hands the next queued task to the
 * underlying executor. Under a shared lock, at most one task is outstanding at a time.
 */
package app.executor

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs submitted tasks one after another, in order, on the wrapped executor. */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    private var currentTask: Runnable? = null
    private val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable { runAndScheduleNext(command, this) })
            if (null == currentTask) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        // Polling an empty queue sets currentTask to null, so the next execute call starts the
        // chain again.
        synchronized(lock) { currentTask = tasks.poll()?.also { executor.execute(it) } }
    }

    private fun runAndScheduleNext(runnable: Runnable, owner: SerialExecutor) {
        try {
            runnable.run()
        } finally {
            owner.scheduleNext()
        }
    }
}
