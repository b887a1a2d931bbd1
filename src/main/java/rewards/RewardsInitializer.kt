package rewards

import android.app.Application
import loyaltycore.LoyaltyApp

/**
 * Hands the application context to the rewards/loyalty context holder and builds the loyalty
 * component (LoyaltyApp.init does both).
 */
class RewardsInitializer {
    fun initialize(application: Application) {
        LoyaltyApp.init(application)
    }
}
