package signup

import android.app.Application

/**
 * The signup module has no holder of its own: its bindings (SignUpApi, the signup sources and the
 * splash view model factory) live in the application component CCDApp builds, so there is nothing
 * more to build here.
 */
class SignupInitializer {
    fun initialize(application: Application) {
    }
}
