package login

import android.app.Application
import app.injection.App
import app2.MainApplication

/**
 * Starts the core holder (remote API, the network module every module's component reads the
 * context from), then the login module: its holder builds the login component with the given
 * application. CCDApp runs this initializer first.
 */
class LoginInitializer {
    fun initialize(application: Application) {
        MainApplication().initialize(application)
        App().initialize(application)
    }
}
