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
        // This holder is built by OrderInitializer, not by Android, so it takes the application's
        // context as its base; callers read strings and resources through it.
        attachBaseContext(appContext.applicationContext)
        Companion.appContext = this
        instance = this
        this.config = appInitConfig
        Companion.context = appContext.applicationContext
        // The base URL is the configured one (AppConfig.baseUrl); AppInitConfig is stored but does not change it.
        appComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule(this))
                .networkModule(NetworkModule(AppConfig.baseUrl))
                .build()
        // Field injection must come after appComponent is built, and it may overwrite the
        // component just assigned.
        appComponent.injectAppDependencies(this)
    }

    private var ioScheduler: Scheduler? = null

    /**
     * Lazily creates the shared scheduler.
     */
    val scheduler: Scheduler get() {
        // Not synchronized, so two threads racing here can each create a scheduler.
        if (ioScheduler == null) {
            ioScheduler = Schedulers.io()
        }
        return ioScheduler as Scheduler
    }

    fun appComponent(): AppComponent = appComponent

    // App-wide notifications: screens register here as java.util.Observers (DineHomeFragment).
    private val observers = object : java.util.Observable() {}

    fun addObserver(observer: java.util.Observer) = observers.addObserver(observer)

    fun deleteObserver(observer: java.util.Observer) = observers.deleteObserver(observer)

    companion object {

        @get:JvmName("contextValue")
        lateinit var context: Context
        @get:JvmName("appContextValue")
        lateinit var appContext: OrderApp
        // The order screens reach the holder, and through it the component, under this name.
        @get:JvmName("instanceValue")
        lateinit var instance: OrderApp

        // The callers reach the holder's context, the holder and its component under these forms.
        @JvmField val companion = this
        @JvmField val INSTANCE = this
        val contextProvider get() = this
        val mainAppContext: Context get() = context
        @get:JvmName("apiValue")
        val api: Context get() = context
        @get:JvmName("appComponentValue")
        val appComponent: AppComponent get() = instance.appComponent

        fun getContext(): Context = context
        fun getAppContext(): OrderApp = appContext
        fun appContext(): OrderApp = appContext
        fun getApi(): Context = context
        fun getInstance(): OrderApp = instance
        fun instance(): OrderApp = instance
        fun get(): OrderApp = instance
        fun getApplication(): OrderApp = instance
        fun application(): OrderApp = instance
        fun getAppComponent(): AppComponent = instance.appComponent
        fun getComponent(): AppComponent = instance.appComponent
        fun appComponent(): AppComponent = instance.appComponent
    }
}
