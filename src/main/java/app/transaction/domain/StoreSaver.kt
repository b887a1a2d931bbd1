/*
 * Saves the store list of a fetched StoreModel into the local store table through
 * TransactionDbData, inside an RxJava Single that does the work when subscribed. save skips an
 * empty list and passes the stores to saveStores. saveStores stamps each store with the current
 * country and language codes, its delivery and pickup flags and an ALL_STORES origin, then
 * inserts, updates or deletes its row.
 */
package app.transaction.domain

import androidx.compose.runtime.internal.StabilityInferred
import app.util2.AppUtil2
import app.util2.Logger2
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.order_history.data.repository.TransactionRepo
import com.telterio.order.stores.allstores.data.model.StoreModel
import io.reactivex.Single
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class StoreSaver @Inject constructor(
    private val transactionDbData: TransactionRepo.TransactionDbData,
) {
    fun save(model: StoreModel?): Single<Boolean> {
        return Single.create { emitter ->
            try {
                // A null model or a null store list throws here, and the catch below turns that
                // into onError instead of a true result.
                val storeModel = model?.stores!!

                if (storeModel.isNotEmpty()) {
                    saveStores(
                        storeModel,
                        model.timeStamp
                    )
                }

                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Synchronized on this instance, so two saves never interleave one store's count check with
     * its insert or update.
     */
    @Synchronized
    private fun saveStores(stores: List<StoreModel2>, timeStamp: Long) {
        for (store in stores) {
            try {
                store.region = AppUtil2.getCountryCode()
                store.locale = AppUtil2.getLanguageCode()
                // A null delivery or pickup flag throws here, so that store is logged and skipped,
                // even though region and locale are already set on it.
                store.setDeliveryAvailable(store.storeServiceModel.delivery!!)
                store.setPickupAvailable(store.storeServiceModel.pickup!!)
                store.isFrom = "ALL_STORES"
                // A store ID with no row yet is inserted whatever its status, so only rows that
                // already exist are updated or deleted.
                if (transactionDbData.countStoresById(store.storeId.toInt()) == 0) {
                    transactionDbData.insertStore(store)
                }
                else {
                    // Known stores: refresh online ones, drop the rest from the database
                    if (store.status.equals("ONLINE", true)) {
                        // Copies the existing row ID so that updateStore writes to that row.
                        store.id = transactionDbData.getStoreRowId(store.storeId.toInt())
                        transactionDbData.updateStore(store)
                    } else {
                        transactionDbData.deleteStore(store.storeId.toInt())
                    }
                }
            } catch (e: Exception) {
                Logger2.error("SaveStores", e.message)
            }
        }
    }


}
