package profile

import android.app.Application
import app.App

/**
 * Starts the profile module through its holder; the core component it uses was started by
 * LoginInitializer, which CCDApp runs first.
 */
class ProfileInitializer {
    fun initialize(application: Application) {
        App.init(application)
    }
}
