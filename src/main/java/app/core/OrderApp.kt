package app.core

import android.app.Application
import android.content.Context
import app.injection3.DaggerAppComponent
import di2.AppModule
import app.network2.NetworkModule
import app.network3.AppInitConfig
import config.AppConfig
import com.telterio.order.core.application.di.AppComponent
import com.telterio.order.core.util.network.Api
import io.reactivex.Scheduler
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class OrderApp : Application() {

    @Inject
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var api: Api

    private var config: AppInitConfig? = null

    fun initialize(appContext: Application, appInitConfig: AppInitConfig?) {
        // The companion fields are lateinit, so reading them before initialize runs throws.
        OrderAppCompanion.appContext = this
        this.config = appInitConfig
        OrderAppCompanion.context = appContext.applicationContext
        // The base URL passed here is fixed, and AppInitConfig is stored but does not change it.
        appComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule(this))
                .networkModule(NetworkModule(AppConfig.baseUrl))
                .build()
        // Field injection must come after appComponent is built, and it may overwrite the
        // component just assigned.
        appComponent.injectAppDependencies(this)
    }

    private var scheduler: Scheduler? = null

    /**
     * Lazily creates the shared scheduler.
     */
    fun getScheduler2(): Scheduler {
        // Not synchronized, so two threads racing here can each create a scheduler.
        if (scheduler == null) {
            scheduler = Schedulers.io()
        }
        return scheduler as Scheduler
    }

    companion object OrderAppCompanion {

        lateinit var context: Context
        lateinit var appContext: OrderApp
        // The order screens reach the holder, and through it the component, under this name.
        val instance: OrderApp get() = appContext

    }
}
