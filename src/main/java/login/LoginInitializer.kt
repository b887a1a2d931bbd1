package login

import android.app.Application
import app.injection.App

/**
 * Starts the login module: its holder builds the login component with the given application.
 */
class LoginInitializer {
    fun initialize(application: Application) {
        App().initialize(application)
    }
}
