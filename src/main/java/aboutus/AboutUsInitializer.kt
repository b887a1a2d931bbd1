package aboutus

import android.app.Application
import app.aboutus.inject.AboutUsFragment

/**
 * Starts the about-us module through its holder, which builds the about-us component.
 */
class AboutUsInitializer {
    fun initialize(application: Application) {
        AboutUsFragment().init(application)
    }
}
