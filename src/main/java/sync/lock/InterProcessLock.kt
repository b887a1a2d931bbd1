/*
 * Serializes work on a named file: one ReentrantLock shared per filename within the process, plus
 * an optional LockFile across processes. withLock takes the thread lock and then the file lock,
 * runs onLocked, and releases them in reverse order.
 */
package sync.lock

import java.util.concurrent.locks.ReentrantLock

internal class InterProcessLock(filename: String, useFileLock: Boolean) {

    private val threadLock: ReentrantLock
    private val fileLock: LockFile?

    init {
        threadLock = threadLockFor(filename)
        fileLock = if (useFileLock) fileLockFor(filename) else null
    }

    companion object {

        /**
         * Guarded by the companion's monitor. Entries are never removed, so a filename maps to the
         * same lock for the life of the process.
         */
        private val locks = mutableMapOf<String, ReentrantLock>()

        private fun fileLockFor(filename: String) = LockFile(filename)

        private fun threadLockFor(filename: String) = synchronized(this) {
            locks.getOrPut(filename) { ReentrantLock() }
        }

    }

    fun <T> withLock(onLocked: () -> T, onLockError: (cause: Throwable) -> Nothing): T {
        threadLock.lock()
        var fileLocked = false
        try {
            fileLock?.lock()
            fileLocked = true
            try {
                return onLocked()
            } finally {
                // The file lock is released before the outer finally releases the thread lock.
                fileLock?.unlock()
            }
        } catch (e: Throwable) {
            // only failures while taking the file lock are reported through onLockError
            if (fileLocked) throw e
            // onLockError returns Nothing, so it must throw, and the thread lock is still released
            // in the finally.
            onLockError(e)
        } finally {
            threadLock.unlock()
        }
    }

}
