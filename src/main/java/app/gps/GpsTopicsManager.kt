/*
 * Keeps a process-wide initialized flag behind CrashShieldHandler, so a class flagged as crashing
 * skips the work and any throwable goes to the handler instead of the caller.
 */
package app.gps

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.Executors
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object GpsTopicsManager {
    private val className = GpsTopicsManager::class.java.toString()
    private val initialized = AtomicBoolean(false)
    private val executor by lazy {
        Executors.newCachedThreadPool()
    }

    @JvmStatic
    fun markInitialized() {
        // Once this class is flagged as crashing, the call returns without setting the flag.
        if (CrashShieldHandler.isObjectCrashing(GpsTopicsManager::class.java)) {
            return
        }

        try {
            // Throwables raised here are passed to CrashShieldHandler.handleThrowable rather than thrown to the caller.
            initialized.set(true)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, GpsTopicsManager::class.java)
        }
    }
}
