/*
 * Writes store and brand data from API models into the local database through StoreDbData and
 * records dine and brand flags in AppPreferences. The public save methods wrap private routines in
 * Single.create. Nothing runs until subscription, the work happens on the subscribing thread, and
 * an exception escaping the routine becomes onError. Failures for single stores in saveStoreList
 * and in saveDefaultStore are only logged, so the Single can still succeed. The read methods pass
 * straight through to StoreDbData.
 */
package store2

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import app.network3.StatusPayload
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.telterio.order.stores.allstores.data.repository.StoreRepo
import app.util2.AppUtil2
import app.util2.Logger2
import app.address.MapPlace
import app.network3.ApiResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class StoreLocalRepository @Inject constructor(private val storeDbData: StoreRepo.StoreDbData){
    /**
     * The steps run in this order: brands, dine preferences, store availability, the no-store
     * flag, deliverable stores, and then the default store. Only after all of them does the Single
     * succeed. Any uncaught exception, including one from saveBrands, becomes onError.
     */
    private fun saveStoreAndBrandEntries(storeModel: StoreAndBrandModel, brandOID:String,
                                    emitter: SingleEmitter<Boolean>) {
        try {
            saveBrands(storeModel, brandOID)
            val deliverableStores = storeModel.deliverableStores
            AppPreferences.setBooleanValue(
                "DINE_ENABLED",
                storeModel.isDineEnabled)

            AppPreferences.setStringValue(
                "DINE_MESSAGE",
                storeModel.dineMessage)

            // Cleared first, then set to true when any deliverable store is ONLINE.
            AppPreferences.setBooleanValue("DINE_STORE_AVAILABLE", false)
            // For statuses ["OFFLINE", "online"] the flag ends true. A null list or one with no
            // ONLINE store leaves it false.
            storeModel.deliverableStores?.forEach { store ->
                if (store.status.equals("ONLINE", ignoreCase = true)) {
                    AppPreferences.setBooleanValue(
                        "DINE_STORE_AVAILABLE",
                        true
                    )
                }
            }
            // The flag is true only when dine is enabled and the list is non-null but empty. Dine
            // disabled or a null list gives false.
            if (storeModel.isDineEnabled==true && storeModel.deliverableStores!=null) {
                if (!storeModel.deliverableStores!!.isEmpty()) {
                    AppPreferences.setBooleanValue("DINE_NO_STORE_FOUND", false)
                } else {
                    AppPreferences.setBooleanValue("DINE_NO_STORE_FOUND", true)
                }
            } else {
                AppPreferences.setBooleanValue("DINE_NO_STORE_FOUND", false)
            }
            // Deliverable stores are saved with time stamp 0. A non-empty list does not delete
            // rows first, whereas a null or empty list deletes every DELIVERABLE_STORES row.
            if (!deliverableStores.isNullOrEmpty()) {
                saveStoreList(deliverableStores, 0, "DELIVERABLE_STORES")
            } else {
                storeDbData.deleteStoresByRegion("DELIVERABLE_STORES")
            }
            if (storeModel.defaultStore!=null) {
                storeModel.defaultStore!!.isDefaultStore=true
            }
            saveDefaultStore(storeModel.defaultStore)
            emitter.onSuccess(true)
        }catch (exception:Exception) {
            emitter.onError(exception)
        }
    }

    @Synchronized
    fun saveBrands(brandModelSet: StoreAndBrandModel?, brandOID: String) {
        var isMultiMensa = false
        if (brandModelSet != null && isZeroValue(brandOID)) {
            if (brandModelSet.deliverableBrands != null && brandModelSet.deliverableBrands!!.size > 1) {
                isMultiMensa = true
                AppPreferences.setBooleanValue("IS_MULTI_BRAND", isMultiMensa)
                storeDbData.saveBrands(brandModelSet)
                // Returning here keeps the brands from being saved a second time at the end.
                return
            } else {
                if (brandModelSet.nonDeliverableBrands!=null && brandModelSet.nonDeliverableBrands!!.size > 0) {
                    isMultiMensa = true
                    AppPreferences.setBooleanValue("IS_MULTI_BRAND", isMultiMensa)
                } else {
                    isMultiMensa = false
                    AppPreferences.setBooleanValue("IS_MULTI_BRAND", isMultiMensa)
                }
            }
        }
        storeDbData.saveBrands(brandModelSet)

    }

    private fun saveAllStores(storeModel: StoreModel, emitter: SingleEmitter<Boolean>) {
        try {
            val stores = storeModel.stores
            // Every ALL_STORES row is deleted before any insert, so an empty or null list leaves
            // none, and the Single still succeeds.
            storeDbData.deleteStoresByRegion("ALL_STORES")
            if (!stores.isNullOrEmpty()) {
                saveStoreList(stores, storeModel.timeStamp, "ALL_STORES")
            }
            emitter.onSuccess(true)
        }catch (exception:Exception) {
            emitter.onError(exception)
        }
    }

    @Synchronized
    private fun saveDefaultStore(storeData: StoreModel2?) {
        try {
            storeData?.region = AppUtil2.getCountryCode()
            storeData?.locale = AppUtil2.getLanguageCode()
            storeData?.setDeliveryAvailable(storeData?.storeServiceModel?.delivery ?: false)
            storeData?.setPickupAvailable(storeData?.storeServiceModel?.pickup ?: false)
            storeData?.isFrom= "DEFAULT_STORE"
            if(DatabaseHolder.getDatabase().storeDao().getStoreByDefault(true)==null) {
                storeDbData.insertStore(storeData)
            }else{
                // -1 is used as the storeId when storeData is null.
                val id=storeDbData.findIdByStoreId(storeData?.storeId ?: -1).toLong()
                storeData?.id=id
                storeDbData.updateStore(storeData)
            }
        } catch (e: Exception) {
            Logger2.error("SaveStores", e.message)
        }
    }

    fun getStoreResponse(storeData: String?): Single<StatusPayload> = storeDbData.fetchMobileUpdate(storeData)

    @Synchronized
    private fun saveStoreList(stores: List<StoreModel2>, storeAddOn: Long,
                              storeFrom:String) {
        for (store in stores) {
            try {
                store?.region = AppUtil2.getCountryCode()
                store?.locale = AppUtil2.getLanguageCode()
                // A null storeServiceModel throws here. The catch logs it and the loop continues
                // with the next store.
                store.setDeliveryAvailable(store.storeServiceModel.delivery ?: false)
                store.setPickupAvailable(store.storeServiceModel.pickup ?: false)
                store?.isFrom= storeFrom
                if (storeDbData.countStoresByIdAndSource(store.storeId, storeFrom) == 0) {
                    storeDbData.insertStore(store)
                } else {
                    if (store.status.equals("ONLINE", ignoreCase = true)) {
                        // The row id is looked up by storeId alone, not by source.
                        store.id = storeDbData.findIdByStoreId(store.storeId).toLong()
                        storeDbData.updateStore(store)

                    }else{
                        storeDbData.deleteStoreByStoreIdAndLocale(store.storeId)
                    }
                }
            } catch (e: Exception) {
                Logger2.error("SaveStores", e.message)
            }
        }
    }

    /**
     * "", "0", "0.0" and "0.00" count as zero, but "00" or " 0" do not.
     */
    fun isZeroValue(value:String) : Boolean{
        return value.isEmpty() ||
                value.equals("0", ignoreCase = true) ||
                value.equals("0.0", ignoreCase = true) ||
                value.equals("0.00", ignoreCase = true)
    }

    private fun savePickupStore(emitter: SingleEmitter<Boolean>) {
        try {

            // Clears the time stamp of every PICKUP_STORE row before telling the home activity to
            // reset.
            storeDbData.updateTimeStamp("", "PICKUP_STORE")
            OrderHomeActivity.onPickupStoreReset()
            emitter.onSuccess(true)
        }catch (ex:Exception){
            emitter.onError(ex)
        }
    }

    fun getStoreCount(): Single<Int> = storeDbData.getStoreCount()

    /**
     * Emits the brand count, via getBrandCount.
     */
    fun getStoreTotal(): Single<Int> = storeDbData.getBrandCount()

    fun getStoresFlow(): Single<ApiResult> = storeDbData.getAllStores()

    fun saveFilter(mapPlace: MapPlace?) {
        storeDbData.saveRecentLocation(mapPlace)
    }

    fun saveStoreAndBrand(storeModel: StoreAndBrandModel, brandOID:String): Single<Boolean> {
        // Each subscription repeats all the writes.
        return Single.create { emitter ->
            saveStoreAndBrandEntries(storeModel, brandOID, emitter)
        }
    }

    fun saveStoreSingle(storeModel: StoreModel): Single<Boolean> {
        return Single.create { emitter ->
            saveAllStores(storeModel, emitter)
        }
    }

    fun savePickupStoreSingle(): Single<Boolean> {
        return Single.create { emitter ->
            savePickupStore(emitter)
        }
    }
}
