package app.ralnolor.application

import android.app.Application
import android.content.Context
import com.telterio.ralnolor.core.application.di.component.AppComponent
import javax.inject.Inject

/**
 * Holder of the write-to-us module: initialize builds the write-to-us component, which fills
 * appComponent; the write-to-us screen reaches the component and the application context here.
 */
class AppContextHolder {

    @Inject
    lateinit var appComponent: AppComponent

    fun initialize(application: Application) {
        appContext = application.applicationContext
        instance = this
        app.ralnolor.di.DaggerAppComponent.builder().build().inject(this)
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        lateinit var instance: AppContextHolder

        fun getContext(): Context = appContext
    }
}
