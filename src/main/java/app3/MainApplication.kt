package app3

import android.app.Application
import android.content.Context
import di2.AppModule
import app.network2.NetworkModule
import com.telterio.news.core.application.di.AppComponent
import com.telterio.news.data.remote.NewRemoteApi
import app.di.DaggerAppComponent
import javax.inject.Inject

class MainApplication : Application() {

    /**
     * Note - DaggerAppComponent is a generated class.
     * It's created when the gradle application module is compiled.
     */
    companion object {
        lateinit var appContext: MainApplication
        lateinit var mainAppContext: Context
        // The news screens reach the component here; the injector fills it.
        lateinit var appComponent: AppComponent
    }

    @Inject
    lateinit var remoteApi: NewRemoteApi

    /**
     * Fills both static context fields before the Dagger graph is built, so code running during
     * injection can already read them.
     */
    fun initialize(context: Application) {
        // Android never attaches this holder: it reads its resources through the app's context.
        attachBaseContext(context)
        appContext = this
        mainAppContext = context.applicationContext

        // The component is built here rather than injected; the inject call below then fills
        // remoteApi, and also reassigns appComponent from the graph.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule(config.AppConfig.baseUrl))
            .build()
        appComponent.injectTarget(this)

    }

}
