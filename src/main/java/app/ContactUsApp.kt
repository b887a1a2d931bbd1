package app

import android.app.Application
import android.content.Context
import app.contactus.di.DaggerContactUsComponent
import di2.AppModule
import app.network2.NetworkModule
import com.telterio.contact_us.core.di.component.AppComponent
import com.telterio.contact_us.data.remote.ContactUsRemoteApi
import javax.inject.Inject

class ContactUsApp : Application() {

    @Inject
    lateinit var remoteApi: ContactUsRemoteApi

    companion object {
        lateinit var mainAppContext: Context
        lateinit var appContext: ContactUsApp
        // The contact-us screens reach the component here; initialize fills it.
        lateinit var appComponent: AppComponent
    }

    /**
     * Must run before either lateinit companion field or appComponent is read; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    fun initialize(appContext: Application) {
        ContactUsApp.appContext = this
        mainAppContext = appContext.applicationContext
        appComponent =
            DaggerContactUsComponent.builder().appModule(AppModule(this)).networkModule(NetworkModule(config.AppConfig.baseUrl))
                .build()
        // Injection happens after the component is assigned, filling remoteApi on
        // this instance.
        appComponent.injectContactTarget(this)
    }

}
