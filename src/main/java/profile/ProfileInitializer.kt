package profile

import android.app.Application
import app.App
import app2.MainApplication

/**
 * Starts the core component (remote API, profile-password module) the profile screens use, through
 * its holder.
 */
class ProfileInitializer {
    fun initialize(application: Application) {
        MainApplication().initialize(application)
        App.init(application)
    }
}
