package config

import android.content.Context
import com.telterio.main.R

/**
 * Holds the one backend base URL setting the network modules read. It comes from the string
 * resource api_base_url unless the system property api.base.url is set.
 */
class AppConfig {
    fun initialize(context: Context) {
        baseUrl = System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)
    }

    companion object {
        @JvmStatic
        lateinit var baseUrl: String
    }
}
