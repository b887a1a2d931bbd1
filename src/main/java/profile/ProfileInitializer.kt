package profile

import android.app.Application
import app.App
import app.di3.buildComponent

/**
 * Starts the profile module through its holder and builds its component; the core component it
 * uses was started by LoginInitializer, which CCDApp runs first.
 */
class ProfileInitializer {
    fun initialize(application: Application) {
        App.init(application)
        App.buildComponent()
    }
}
