package app

import android.app.Application
import android.content.Context

/**
 * The profile module's holder of the application context, which its screens, view models and
 * helpers read for strings, resources and system services. The profile initializer sets it when
 * the app starts; reading it before that throws UninitializedPropertyAccessException.
 */
class App {

    companion object {
        lateinit var context: Context

        @JvmStatic
        fun init(application: Application) {
            context = application.applicationContext
        }
    }
}
