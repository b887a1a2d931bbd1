package app.injection2

import android.content.Context
import com.telterio.main.core.application.CCDApp

/**
 * The loyalty (rewards and offers) module's holder of the application context, which its
 * screens, view models and repositories use for strings, colours, drawables and device details.
 */
class AppContextHolder {

    companion object {
        @get:JvmName("contextValue")
        val context: Context
            get() = CCDApp.getContext()

        fun context(): Context = CCDApp.getContext()

        fun getContext(): Context = CCDApp.getContext()

        fun appContext(): Context = CCDApp.getContext()

        fun getAppContext(): Context = CCDApp.getContext()
    }
}
