/*
 * Holder for the about-us screens. init records this object and the host application's context in
 * the companion, then builds a Dagger component with an AppModule and a NetworkModule on the
 * configured base URL, and hands this object to that component for injection. init must run before
 * instance, appContext or mainAppContext is read, because those lateinit properties throw until
 * they are set.
 */
package app.aboutus.inject

import android.app.Application
import android.content.Context
import com.telterio.about_us.core.application.di.DaggerAppComponent
import di2.AppModule
import app.network2.NetworkModule
import com.telterio.about_us.core.application.di.AppComponent
import com.telterio.about_us.data.remote.AboutUsRemoteApi
import javax.inject.Inject

class AboutUsFragment : Application() {
    companion object {
        lateinit var appContext: AboutUsFragment
        lateinit var mainAppContext: Context
        // The about-us screens reach the holder under this name.
        val instance: AboutUsFragment get() = appContext
    }

    @Inject
    lateinit var remoteApi: AboutUsRemoteApi

    @Inject
    lateinit var component: AppComponent


    /**
     * Stores the application contexts, builds the component and injects this instance.
     */
    fun init(app: android.app.Application) {
        appContext = this
        mainAppContext = app.applicationContext

        val component = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule(config.AppConfig.baseUrl))
            .build()
        // The component is stored before injection, so the field is already set once init returns.
        this.component = component
        component.injectAboutUsTarget(this)
    }



}
