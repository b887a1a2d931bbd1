package address

import android.app.Application
import app4.AddressApp

/**
 * Starts the address module through its holder, which builds the address component.
 */
class AddressInitializer {
    fun initialize(application: Application) {
        AddressApp().initialize(application)
    }
}
