/*
 * A DataStore corruption handler that rethrows the exception, so the failed read is not recovered.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ThrowingCorruptionHandler<T>() : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
