package app.injection2

import android.content.Context

/**
 * The loyalty (rewards and offers) module's holder of the application context, which its
 * screens, view models and repositories use for strings, colours, drawables and device details.
 */
class AppContextHolder {

    companion object {
        /**
         * Set by the module's initializer when the app starts; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var appContext: Context

        @JvmStatic
        fun init(context: Context) {
            appContext = context.applicationContext
        }

        @get:JvmName("contextValue")
        val context: Context
            get() = appContext

        fun context(): Context = appContext

        fun getContext(): Context = appContext

        fun appContext(): Context = appContext

        fun getAppContext(): Context = appContext
    }
}
