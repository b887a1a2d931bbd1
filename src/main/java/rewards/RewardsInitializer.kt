package rewards

import android.app.Application
import loyaltycore.LoyaltyApp

/**
 * Hands the application context to the rewards/loyalty holder, which builds the loyalty component.
 */
class RewardsInitializer {
    fun initialize(application: Application) {
        LoyaltyApp.init(application)
    }
}
