package app.network3

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Answers whether the device is online, as a Single that looks it up on the IO scheduler and
 * delivers the answer on the main thread, so subscribers may update views directly.
 */
object ConnectivityChecker {

    /**
     * Set once by the Application in onCreate; a check before that fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun hasInternetConnection(): Single<Boolean> =
        Single.fromCallable { isConnected(appContext) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun observeConnectivity(): Single<Boolean> = hasInternetConnection()

    @JvmStatic
    fun observe(): Single<Boolean> = hasInternetConnection()

    /**
     * Calls listener with the new state on every connectivity change the app's AppInitConfig
     * receiver hears.
     */
    @JvmStatic
    fun observeConnectivity(listener: (Boolean) -> Unit) {
        AppInitConfig.addConnectivityListener(listener)
    }

    /**
     * Only Wi-Fi and mobile data count as online; no service or no active network means offline.
     */
    internal fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val network = manager.activeNetworkInfo ?: return false
        return network.isConnected && (network.type == ConnectivityManager.TYPE_WIFI ||
                network.type == ConnectivityManager.TYPE_MOBILE)
    }
}
