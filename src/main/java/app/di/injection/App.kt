/*
 * Application class whose init stores itself and the given application's context in companion
 * fields, registers a connectivity broadcast receiver and builds the dependency component, which
 * then injects this instance. The companion fields are lateinit, so reading them before they are
 * assigned throws.
 */
package app.di.injection

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import app.di8.ContextModule
import app.network.NetworkModule
import app.network3.AppInitConfig
import app.util2.Logger2
import com.telterio.home.core.application.di.component.AppComponent
import home.di.HomeComponent
import javax.inject.Inject

class App : Application() {
    @Inject
    lateinit var appComponent: AppComponent
    private var connectivityReceiver: AppInitConfig? = null

    private fun registerConnectivityReceiver() {
        try {
            // A failed registration is logged rather than rethrown, so init still goes on to build
            // the component.
            registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        } catch (e: Exception) {
            Logger2.logError(App::class.java.simpleName, e.message)
        }
    }

    fun init(application: Application) {
        appContext = this
        connectivityReceiver = AppInitConfig()
        registerConnectivityReceiver()
        // This context comes from the argument, which need not be this instance.
        mainAppContext = application.applicationContext
        appComponent = HomeComponent.builder().contextModule(ContextModule(this))
            .networkModule(NetworkModule())
            .build()
        appComponent.inject(this)
    }

    companion object {
        lateinit var appContext: App
        @get:JvmStatic
        lateinit var mainAppContext: Context
        lateinit var mainActivity: Activity
    }
}
