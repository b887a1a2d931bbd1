/*
 * Keeps the local store table in step with a downloaded StoreModel and exposes reads of that
 * table. Stores are grouped under a key taken from the DELIVERY_TYPE preference, and saveStores
 * and observeDeliveryStores compute it the same way, so writes and reads use the same group.
 * saveStores first clears that group, then tags each store and inserts, updates or deletes it one
 * by one.
 */
package app.stores.usecase

import io.reactivex.Single
import app.util2.AppUtil2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.telterio.order.stores.allstores.data.repository.StoreRepo
import javax.inject.Inject

class StoreSyncUseCase @Inject constructor(
    private val storeDb: StoreRepo.StoreDbData
) {

    fun observeStore(storeType: String?) = storeDb.getStore(storeType)
    fun observeStoresFor(storeType: String?) = storeDb.fetchMobileUpdate(storeType)
    /**
     * PICKUP becomes PICKUP_STORE and CURBSIDE becomes CURBSIDE_STORE, both matched
     * case-insensitively; any other value, including an unset preference, also becomes
     * PICKUP_STORE.
     */
    fun observeDeliveryStores() = storeDb.findStores(
        when {
            AppPreferences.getString("DELIVERY_TYPE").equals("PICKUP", true) -> "PICKUP_STORE"
            AppPreferences.getString("DELIVERY_TYPE").equals("CURBSIDE", true) -> "CURBSIDE_STORE"
            else -> "PICKUP_STORE"
        }
    )

    fun saveStores(storeModel: StoreModel): Single<Boolean> {
        return Single.create { emitter ->
            try {
                val storeList = storeModel.stores
                val isFor = when {
                    AppPreferences.getString("DELIVERY_TYPE").equals("PICKUP", true) -> "PICKUP_STORE"
                    AppPreferences.getString("DELIVERY_TYPE").equals("CURBSIDE", true) -> "CURBSIDE_STORE"
                    else -> "PICKUP_STORE"
                }
                // Runs before any entries are written, even when the incoming list is null or
                // empty.
                storeDb.deleteStoresByRegion(isFor)
                if (!storeList.isNullOrEmpty()) {
                    updateStoreEntries(storeList, storeModel.timeStamp, isFor)
                }
                // Reports true even if stores were skipped inside the loop; only exceptions
                // outside the loop reach onError.
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Locks on this use case instance, so two saves through the same instance never interleave
     * their per-store writes.
     */
    @Synchronized
    private fun updateStoreEntries(
        list: List<StoreModel2>,
        timeStamp: Long,
        storeKey: String
    ) {
        for (store in list) {
            try {
                // Each store is stamped with the response timestamp as text and the current
                // country and language codes; null delivery or pickup flags count as false.
                store.lastModifiedTime = timeStamp.toString()
                store.region = AppUtil2.getCountryCode()
                store.locale = AppUtil2.getLanguageCode()
                store.setDeliveryAvailable(store.storeServiceModel.delivery ?: false)
                store.setPickupAvailable(store.storeServiceModel.pickup ?: false)
                store.isFrom = storeKey

                // An exception from the id conversion or from any database call is caught below,
                // so only that store is skipped.
                val number = store.storeId
                // New stores are inserted; known ones are updated while online, otherwise removed
                if (storeDb.countStoresByIdAndSource(number.toInt(), storeKey) == 0) {
                    storeDb.insertStore(store)
                } else {
                    if (store.status.equals("ONLINE", true)) {
                        // The existing row's id is copied onto the store so updateStore replaces
                        // that row; the lookup is by storeId alone, not by source key.
                        store.id = storeDb.findIdByStoreId(number.toInt()).toLong()
                        storeDb.updateStore(store)
                    } else {
                        storeDb.deleteStoreByStoreIdAndLocale(number.toInt())
                    }
                }
            } catch (e: Exception) {
                // Skip this store and continue with the rest
            }
        }
    }
}
