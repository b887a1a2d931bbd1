package payment

import android.app.Application
import app.injection4.ApiConfig

/**
 * Starts the payment module through its holder, which builds the payment component.
 */
class PaymentInitializer {
    fun initialize(application: Application) {
        ApiConfig().initialize(application)
    }
}
