package network

import app.util3.NetworkUtils
import io.reactivex.Single

/**
 * Base of the profile use cases: the connectivity check their view models run before each call.
 */
abstract class ValidationBase {
    open fun checkInternetConnection(): Single<Boolean> = NetworkUtils.checkConnectivity()
}
