package app.gps

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.Executors

object GpsTopicsManager {
    private val className = GpsTopicsManager::class.java.toString()
    private val initialized = AtomicBoolean(false)
    private val executor by lazy {
        Executors.newCachedThreadPool()
    }

    @JvmStatic
    fun markInitialized() {
        // When this check returns true, the flag is left unchanged and the call does nothing.
        if (K8.a_2.d(GpsTopicsManager::class.java)) {
            return
        }

        try {
            // Throwables raised here are passed to K8.a_2.b rather than thrown to the caller.
            initialized.set(true)
        } catch (e: java.lang.Throwable) {
            K8.a_2.b(e, GpsTopicsManager::class.java)
        }
    }
}
