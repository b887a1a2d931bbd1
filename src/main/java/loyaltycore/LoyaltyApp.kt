package loyaltycore

import android.app.Application
import android.content.Context
import app.injection2.AppContextHolder
import app.network2.NetworkModule
import com.telterio.loyalty.core.di.AppComponent
import com.telterio.loyalty.core.di.DaggerAppComponent

/**
 * The loyalty (rewards and offers) module's holder: init, called by the module's initializer when
 * the app starts, keeps the application context and builds the loyalty component that the
 * screens inject themselves from.
 */
object LoyaltyApp {
    lateinit var context: Context

    val container = Container()

    class Container {
        lateinit var appComponent: AppComponent

        fun component(): AppComponent = appComponent
    }

    fun init(application: Application) {
        AppContextHolder.init(application)
        context = application.applicationContext
        container.appComponent = DaggerAppComponent.builder()
            .networkModule(NetworkModule(config.AppConfig.baseUrl))
            .build()
        container.appComponent.injectSharedTarget(null)
    }
}
