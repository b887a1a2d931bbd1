package rewards

import android.app.Application
import app.injection2.AppContextHolder

/**
 * Hands the application context to the rewards/loyalty context holder.
 */
class RewardsInitializer {
    fun initialize(application: Application) {
        AppContextHolder.init(application)
    }
}
