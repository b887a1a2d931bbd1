/*
 * Writes store and brand data into local storage and clears it again. saveStoreAndBrand and
 * clearLocalData each return a deferred Single whose work runs in a companion helper on
 * subscription and ends in onSuccess(true) or onError. A save first hands the whole model to
 * SignupLocalData, flags and writes the default store, sets dine-related AppPreferences keys, then
 * either reconciles each deliverable store row or clears local data when there are none.
 * persistModel and saveDeliverableStores lock the same instance monitor, so those two steps never
 * run at once for one StoreSaver.
 */
package store

import app.util2.AppUtil2
import app.util2.Logger2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.network.authrefresh.AuthLogoutManager
import com.telterio.main.data.repository.SignupRepo
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleEmitter

class StoreSaver
    (private val localData: SignupRepo.SignupLocalData?, private val gson: Gson?) {

    @Synchronized
    fun persistModel(model: StoreAndBrandModel?) {
        localData?.saveStoreAndBrand(model)
    }

    // Each store is stamped with the current country and language codes and with delivery and
    // pickup flags, where a null service value counts as false. It is then reconciled by its index
    // under the DELIVERABLE_STORES tag.
    private fun saveDeliverableStores(storeList: List<StoreModel2?>, flag: Long) {
        synchronized(this) {
            for (model in storeList) {
                // Failures are caught per store, so a bad entry, such as a null model or a null
                // index hitting !!, is logged and the loop moves on.
                try {
                    model!!.region = AppUtil2.getCountryCode()
                    model.locale = AppUtil2.getLanguageCode()
                    model.isDeliveryAvailable = model.storeServiceModel.delivery ?: false
                    model.isPickupAvailable = model.storeServiceModel.pickup ?: false
                    model.isFrom = "DELIVERABLE_STORES"
                    val index = localData?.getStoreIndex(
                        model.storeId.toInt(),
                        "DELIVERABLE_STORES"
                    )
                    // For example, index 0 updates the row; index 3 with status "online" in any
                    // case is inserted with an id taken from getOrderStatus; index 3 with
                    // "OFFLINE" is deleted.
                    if (index!! == 0) {
                        localData?.updateOrder(model)
                    } else if (model.status.equals("ONLINE", ignoreCase = true)) {
                        model.id = localData?.getOrderStatus(model.storeId.toInt())!!.toLong()
                        localData?.insertOrder(model)
                    } else {
                        localData?.deleteOrder(model.storeId.toInt())
                    }
                } catch (e: Exception) {
                    Logger2.logError("SaveStores", e.message)
                }
            }
        }
    }

    // Nothing is written until the returned Single is subscribed, and each subscription repeats
    // the whole save.
    fun saveStoreAndBrand(storeModel: StoreAndBrandModel, flag: Boolean): Single<Boolean>? {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            saveStoreModel(
                this,
                storeModel,
                emitter
            )
        }
    }

    fun clearLocalData(): Single<Boolean>? {
        return Single.create { emitter: SingleEmitter<Boolean> -> clearCache(emitter) }
    }


    companion object {
        /**
         * If no database is open, the tables are skipped, but the location cache is still cleared
         * and success is still emitted.
         */
        private fun clearCache(emitter: SingleEmitter<Boolean>) {
            try {
                AuthLogoutManager.clearLocationCache()
                val database: AppDatabase? = DatabaseHolder.getDatabase()
                if (database != null) {
                    // Rows are removed by their type tag; DELIVERABLE_STORES matches the isFrom
                    // value set in saveDeliverableStores.
                    database.storeModelDao()
                        .deleteByType("DELIVERABLE_STORES")
                    database.storeModelDao().deleteByType("PICKUP_STORE")
                    database.storeModelDao().deleteByType("CURBSIDE_STORE")
                    database.exclusiveProductDao().clearAll()
                    database.menuCategoryDao().clearAll()
                    database.homeDao().clearAll()
                }
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private fun saveStoreModel(
            c: StoreSaver,
            model: StoreAndBrandModel,
            emitter: SingleEmitter<Boolean>
        ) {
            try {
                // The full model reaches local data before any store row is written, under the
                // instance lock.
                c.persistModel(model)
                val stores = model.deliverableStores
                val defaultstore = model.defaultStore
                defaultstore?.isDefaultStore = true
                // getDatabase() is asserted non-null, so with no open database the save ends in
                // onError.
                val hasDefault = DatabaseHolder.getDatabase()!!.storeModelDao()
                    .findByDefault(true)
                if (hasDefault == null) {
                    c.localData?.updateOrder(model.defaultStore)
                } else {
                    c.localData?.insertOrder(model.defaultStore)
                }

                AppPreferences.setBooleanValue("DINE_ENABLED", model.isDineEnabled)
                AppPreferences.setStringValue("DINE_MESSAGE", model.dineMessage)
                AppPreferences.setBooleanValue("DINE_STORE_AVAILABLE", false)
                stores?.let {
                    // The status comparison ignores case, so the statuses OFFLINE and online leave
                    // the key true. A null entry compares as not online.
                    for (f in stores) {
                        // This key is reset to false on each save and set to true here when an
                        // online store is present.
                        if (f?.status.equals("ONLINE", ignoreCase = true)) {
                            AppPreferences.setBooleanValue("DINE_STORE_AVAILABLE", true)
                        }
                    }
                }
                // DINE_NO_STORE_FOUND is true only when dining is enabled and the deliverable list
                // exists but is empty. A null list, or dining that is off or null, sets it false.
                if (model.isDineEnabled != null && model.isDineEnabled == true && model.deliverableStores != null) {
                    if (model.deliverableStores!!.isEmpty()) {
                        AppPreferences.setBooleanValue("DINE_NO_STORE_FOUND", true)
                    } else {
                        AppPreferences.setBooleanValue("DINE_NO_STORE_FOUND", false)
                    }
                } else {
                    AppPreferences.setBooleanValue("DINE_NO_STORE_FOUND", false)
                }

                // A null or empty list clears local data through SignupLocalData instead of
                // reconciling rows one by one.
                if (stores != null && stores.isNotEmpty()) {
                    c.saveDeliverableStores(stores, 0L)
                } else {
                    c.localData?.clearLocalData()
                }
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
