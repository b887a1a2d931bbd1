package app.network.di

import io.reactivex.Single

/**
 * Base of the remote data sources: each one tells whether a network call can be made now.
 */
abstract class BaseDataSource {
    abstract fun hasPermission(): Single<Boolean>
}
