package config

import android.content.Context
import app.di.network2.NetworkModule
import com.telterio.main.R
import com.telterio.tnc.core.application.di.AppComponent
import com.telterio.tnc.core.application.di.DaggerAppComponent
import javax.inject.Inject

/**
 * Holds the one backend base URL setting the network modules read. It comes from the string
 * resource api_base_url unless the system property api.base.url is set.
 * It is also the holder of the terms-and-conditions module: initialize builds the T&C component,
 * which fills component; the T&C screen and domain reach the component and the context here.
 */
class AppConfig {
    @Inject
    lateinit var component: AppComponent

    fun initialize(context: Context) {
        baseUrl = System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)
        instance = this
        Companion.context = context.applicationContext
        DaggerAppComponent.builder()
            .networkModule(NetworkModule(baseUrl))
            .build()
            .inject(this)
    }

    fun getContext(): Context = context

    companion object {
        @JvmStatic
        lateinit var baseUrl: String

        lateinit var instance: AppConfig

        lateinit var context: Context
    }
}
