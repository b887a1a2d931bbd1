package stores

import android.app.Application

/**
 * The store screens use the order, core and address holders, which their own initializers start;
 * the stores module has no holder of its own to build.
 */
class StoresInitializer {
    fun initialize(application: Application) {
    }
}
