package app2

import android.app.Activity
import android.app.Application
import android.content.Context
import app.network2.NetworkModule
import app.network2.RemoteApiModule
import com.telterio.core.di.component.AppComponent
import com.telterio.core.di.remote.CoreRemoteApi
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.common.callbacks.LocationPermissionBridgeCallback
import com.telterio.core.utils.common.callbacks.MoreBottomSheetCallback
import javax.inject.Inject
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

class MainApplication : Application() {
    @Inject
    lateinit var coreRemoteApi: CoreRemoteApi

    @Inject
    lateinit var appComponent: AppComponent
    private val databaseHook: SQLiteDatabaseHook = CipherHook()

    companion object Globals {
        // Callers reach these members as MainApplication.globals.
        @JvmField val globals = this
        // Reads mainAppContext on each access, so it throws UninitializedPropertyAccessException
        // until initialize has run.
        val context: Context get() = mainAppContext
        @get:JvmStatic
        lateinit var mainAppContext: Context
        lateinit var appContext: MainApplication
        // This class never assigns it, so reading it before another caller sets it throws.
        lateinit var activityContext: Activity

        // Stays null until its setter runs, and each setter replaces the earlier callback rather
        // than adding a second one.
        var hideBottomNavigation: HideBottomNavigation? = null
        var isEnabled: Boolean = true
        var locationPermissionCallback: LocationPermissionBridgeCallback? = null

        var moreBottomSheetCallback: MoreBottomSheetCallback? = null


        fun setMoreBottomSheet(moreBottomSheetCallback: MoreBottomSheetCallback) {
            MainApplication.moreBottomSheetCallback = moreBottomSheetCallback
        }

        fun setLocationPermission(locationPermission: LocationPermissionBridgeCallback) {
            locationPermissionCallback = locationPermission
        }

        fun setFinishListener(finishListener: HideBottomNavigation) {
            MainApplication.hideBottomNavigation = finishListener
        }
    }

    fun initialize(appContext: Application) {
        mainAppContext = appContext.applicationContext
        // This holder is created by hand, not by Android: it is given the application as its base,
        // so the callers that use appContext as a Context (database, strings) reach the app's.
        attachBaseContext(mainAppContext)
        MainApplication.appContext = this
        // The component is assigned before injectCoreTarget because that call uses it, and
        // AppConfig.baseUrl is read only when initialize runs.
        appComponent =
            DaggerAppComponent.builder().remoteApiModule(RemoteApiModule()).networkModule(NetworkModule(config.AppConfig.baseUrl)).build()
        appComponent.injectCoreTarget(this)
    }


    // Supplies the SQLCipher license to each opened connection.
    class CipherHook : SQLiteDatabaseHook {

        /**
         * Runs after keying and does nothing.
         */
        override fun postKey(connection: SQLiteConnection?) {
        }

        override fun preKey(connection: SQLiteConnection?) {

            val FORMAT_KEY_CIPHER = "PRAGMA cipher_license = '%s';"

            val licenseKey = "YOUR_SQLCIPHER_LICENSE_KEY';"

            val PRAGMA_KEY_STATEMENT = String.format(
                FORMAT_KEY_CIPHER,
                licenseKey
            )

            try {
                // ?.run skips a null connection, and the catch keeps an exception from execute
                // from leaving preKey.
                connection?.run {
                    execute(PRAGMA_KEY_STATEMENT, arrayOf<Any>(), null)
                }
            } catch (e: Exception) {
            }

        }

    }


}
