package app4

import address.di.DaggerAddressAppComponent
import android.app.Application
import android.content.Context
import di2.AppModule
import app.network2.NetworkModule
import com.telterio.address.core.application.di.AppComponent
import com.telterio.address.data.datasource.remote.AddressRemoteApi
import javax.inject.Inject

class AddressApp : Application() {
    @Inject
    lateinit var addressRemoteApi: AddressRemoteApi

    companion object {
        @get:JvmName("appContextValue")
        lateinit var appContext: AddressApp
        lateinit var mainAppContext: Context

        // The callers reach the holder and its context under these forms.
        @get:JvmName("contextValue")
        val context: Context get() = mainAppContext
        val mainApp: AddressApp get() = appContext
        fun getContext(): Context = mainAppContext
        fun getAppContext(): AddressApp = appContext
        fun appContext(): AddressApp = appContext
    }

    @Inject
    lateinit var appComponent: AppComponent

    /**
     * Both companion fields are set here and stay unset until this runs, so reading them earlier
     * throws.
     */
    fun initialize(appContext: Application) {
        // This holder is built by AddressInitializer, not by Android, so it takes the
        // application's context as its base; callers read strings and resources through it.
        attachBaseContext(appContext.applicationContext)
        AddressApp.appContext = this
        mainAppContext = appContext.applicationContext

        // The component is built here, then injection overwrites appComponent and fills
        // addressRemoteApi.
        appComponent = DaggerAddressAppComponent.builder().appModule(AppModule(this))
            .networkModule(NetworkModule(config.AppConfig.baseUrl)).build()
        appComponent.injectAddressTarget(this)
    }
}
