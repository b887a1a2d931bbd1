package app.network3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The connectivity receiver the Application registers for CONNECTIVITY_ACTION. On every change it
 * tells the listeners that screens registered whether the device is now online.
 */
class AppInitConfig : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val connected = ConnectivityChecker.isConnected(context)
        listeners.forEach { it(connected) }
        gpsStatusListener?.invoke(connected)
    }

    companion object {
        /**
         * Listeners stay registered until removeListener takes them out.
         */
        private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

        /**
         * One slot only: a later call replaces the earlier listener.
         */
        private var gpsStatusListener: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun addListener(listener: (Boolean) -> Unit) {
            listeners.add(listener)
        }

        @JvmStatic
        fun addConnectivityListener(listener: (Boolean) -> Unit) {
            listeners.add(listener)
        }

        @JvmStatic
        fun removeListener(listener: (Boolean) -> Unit) {
            listeners.remove(listener)
        }

        @JvmStatic
        fun setGpsStatusListener(listener: (Boolean) -> Unit) {
            gpsStatusListener = listener
        }
    }
}
