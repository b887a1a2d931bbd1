package contactus

import android.app.Application
import app.ContactUsApp

/**
 * Starts the contact-us module through its holder, which builds the contact-us component.
 */
class ContactUsInitializer {
    fun initialize(application: Application) {
        ContactUsApp().initialize(application)
    }
}
