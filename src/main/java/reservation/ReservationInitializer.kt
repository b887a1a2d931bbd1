package reservation

import android.app.Application

/**
 * The reservation module has no holder or component of its own in the app, so there is nothing to
 * build here.
 */
class ReservationInitializer {
    fun initialize(application: Application) {
    }
}
