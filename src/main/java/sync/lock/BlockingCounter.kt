/*
 * Counts active blocks under the object's monitor. tryBlock adds one unless isBlocked is set, and
 * unblock removes one.
 */
package sync.lock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class BlockingCounter(private val closeAction: () -> Unit) {

    private val blockCount = AtomicInteger(0)
    private val isBlocked = AtomicBoolean(false)

    private val isClosed: Boolean
        get() = isBlocked.get()

    fun tryBlock(): Boolean {
        synchronized(this) {
            if (isClosed) return false
            blockCount.incrementAndGet()
            return true
        }
    }

    fun unblock() {
        synchronized(this) {
            blockCount.decrementAndGet()
            // The count has already dropped below zero when this throws IllegalStateException.
            check(blockCount.get() >= 0) { "Unbalanced call to unblock() detected." }
        }
    }

}
