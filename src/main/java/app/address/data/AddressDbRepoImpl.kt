/*
 * Reads and deletes locally stored delivery addresses, and reads recent map places, with each call
 * wrapped in a Single that does its work on subscription. Address reads and deletes are scoped to
 * the value stored under the "mobile_number_code" preference. If the database or DAO is missing,
 * the address and delete calls fail, but the recent-places call returns an empty list.
 */
package app.address.data

import io.reactivex.Single
import app.address.DeliveryAddress
import app.address.MapPlace
import com.telterio.address.data.repository.AddressDbRepo
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import io.reactivex.SingleEmitter

class AddressDbRepoImpl : AddressDbRepo {

    override fun getAddresses(): Single<List<DeliveryAddress>> {
        // Nothing touches the database until subscription, and each subscriber runs the query
        // again.
        return Single.create { emitAddresses(it) }
    }

    private fun emitAddresses(emitter: SingleEmitter<List<DeliveryAddress>>) {
        try {
            val database = DatabaseHolder.database
            val addressDao = database?.addressDao
            emitter.onSuccess(
                if (database == null || addressDao == null) {
                    null
                } else {
                    addressDao.findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
                }!!
            )
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun deleteAddressById(id: Int?, label: String?): Single<Int> {
        // Only id reaches the DAO, and the delete is keyed by id plus the current preference
        // value.
        return Single.create { emitCount(id, it) }
    }

    private fun emitCount(id: Int?, emitter: SingleEmitter<Int>) {
        try {
            val database = DatabaseHolder.database
            val addressDao = database?.addressDao
            emitter.onSuccess(
                if (database == null || addressDao == null) {
                    null
                } else {
                    addressDao.deleteByIdAndUser(id, AppPreferences.getStringOrEmpty("mobile_number_code"))
                }!!
            )
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun getAddressEntities(): Single<List<MapPlace>> {
        return Single.create { emitRecentLocations(it) }
    }

    private fun emitRecentLocations(emitter: SingleEmitter<List<MapPlace>>) {
        try {
            val database = DatabaseHolder.database
            val dao = database?.recentLocationDao
            // A null result from findAll also becomes an empty list, so this Single fails only if
            // the lookup throws.
            emitter.onSuccess(if (database == null || dao == null) emptyList() else dao.findAll() ?: emptyList())
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
