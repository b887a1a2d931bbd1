package notification

import android.app.Application
import app.di.injection.App
import app.network3.AppInitConfig

/**
 * Starts the home/notification module through its holder, which registers its own connectivity
 * receiver; CCDApp passes no config.
 */
class NotificationInitializer {
    fun initialize(application: Application, appInitConfig: AppInitConfig?) {
        App().init(application)
    }
}
