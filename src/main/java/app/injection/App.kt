/*
 * Keeps app-wide context references in its companion and builds the dependency graph; initialize
 * must run before anything reads appContext, mainAppContext or the injected fields, since those
 * lateinit properties throw until set.
 */
package app.injection

import android.app.Application
import android.content.Context
import app.di.component.DaggerAppComponent
import di2.AppModule
import app.di.network.NetworkModule
import com.telterio.login.core.application.di.component.AppComponent
import com.telterio.login.core.common.refreshtoken.Api
import javax.inject.Inject

class App : Application() {

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var appComponent: AppComponent

    companion object {
        lateinit var appContext: App
        lateinit var mainAppContext: Context
        val mainContext: Context
            /**
             * The JvmName keeps this getter from having the same JVM signature as getMainContext
             * below.
             */
            @JvmName("mainContextProperty") get() = mainAppContext

        @JvmStatic
        fun getMainContext(): Context {
            return mainAppContext
        }
    }
    fun initialize(appContext: Application){
        App.appContext = this
        mainAppContext = appContext.applicationContext
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .networkModule(NetworkModule())
            .build()

        // Injection needs the component built just above, so this call must stay after build.
        appComponent.inject(this)
    }


}
