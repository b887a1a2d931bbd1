package order

import android.app.Application
import app.core.OrderApp

/**
 * Starts the order module through its holder; no connectivity config is handed on.
 */
class OrderInitializer {
    fun initialize(application: Application) {
        OrderApp().initialize(application, null)
    }
}
