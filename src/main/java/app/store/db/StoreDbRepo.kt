/*
 * Reads and writes stores, brands and recent locations through the shared DatabaseHolder database,
 * for the StoreRepo.StoreDbData contract. Most store queries also pass the current language code
 * from AppUtil2.getLanguageCode(), so rows saved under another language are neither returned nor
 * changed by them. The plain methods run the DAO call at once on the caller's thread. The methods
 * returning Single defer the query until subscription and send any exception to onError.
 * saveRecentLocation subscribes by itself, running the work on a new thread and delivering the
 * result on the main thread to BooleanObserver, which does nothing with either outcome.
 */
package app.store.db

import io.reactivex.observers.DisposableSingleObserver
import android.util.Log
import app.address.MapPlace
import app.network3.ApiResult
import app.network3.StatusPayload
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.Logger2
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.repository.StoreRepo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class StoreDbRepo : StoreRepo.StoreDbData {

    /**
     * Receives the Single's value as Any and casts it to Boolean, so a non-Boolean value would
     * throw ClassCastException. Both callbacks are empty, so success and failure are both
     * discarded.
     */
    class BooleanObserver : DisposableSingleObserver<Any>() {

        override fun onSuccess(result: Any) {
            handleResult(result as Boolean)
        }

        fun handleResult(success: Boolean) {
        }

        override fun onError(error: Throwable) {
        }
    }

    /**
     * Deletes the store only for the current language, and leaves copies of the same storeId saved
     * under other languages in place.
     */
    override fun deleteStoreByStoreIdAndLocale(storeId: Int) {
        DatabaseHolder.database.storeDao.deleteStoreByStoreIdAndLocale(
            storeId,
            AppUtil2.getLanguageCode()
        )
    }

    override fun deleteAllStores() {
        DatabaseHolder.database.storeDao.deleteAllStores()
    }

    /**
     * Unlike the neighbouring store methods, this call passes no language code, only the key.
     */
    override fun deleteStoresByRegion(key: String?) {
        DatabaseHolder.database.storeDao.deleteStoresByRegion(
            key
        )
    }

    override fun updateTimeStamp(
        timeStamp: String?,
        isFrom: String?
    ) {
        DatabaseHolder.database.storeDao.updateTimeStamp(
            timeStamp,
            AppUtil2.getLanguageCode(),
            isFrom
        )
    }

    override fun findIdByStoreId(storeId: Int): Int {
        return DatabaseHolder.database.storeDao.findIdByStoreId(
            storeId,
            AppUtil2.getLanguageCode()
        )
    }

    /**
     * The count is taken only when the Single is subscribed, and covers only the current language.
     */
    override fun getStoreCount(): Single<Int> {
        return Single.create({
            try {
                val count =
                    DatabaseHolder.database.storeDao.countStoreIdByKey(
                        AppUtil2.getLanguageCode()
                    )
                it.onSuccess(count)
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    /**
     * The value from countStoresByName is wrapped in a StatusPayload tagged GET_STORE.
     */
    override fun getStore(key: String?): Single<StatusPayload> {
        return Single.create({
            try {
                val storeId =
                    DatabaseHolder.database.storeDao.countStoresByName(
                        AppUtil2.getLanguageCode(),
                        key
                    )
                it.onSuccess(
                    StatusPayload(
                        ActionType.GET_STORE, storeId
                    )
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    /**
     * The list is tagged ALL_STORE, the same tag getAllStores uses, so a subscriber cannot tell
     * the two calls apart by type.
     */
    override fun findStores(key: String?): Single<ApiResult> {
        return Single.create({
            try {
                val list = DatabaseHolder.database.storeDao.findStores(
                    AppUtil2.getLanguageCode(),
                    key
                )
                it.onSuccess(ApiResult.withType(ActionType.ALL_STORE, list))
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    /**
     * Same query as findStores, with the fixed key "ALL_STORES".
     */
    override fun getAllStores(): Single<ApiResult> {
        return Single.create({
            try {
                val list = DatabaseHolder.database.storeDao.findStores(
                    AppUtil2.getLanguageCode(),
                    "ALL_STORES"
                )
                it.onSuccess(ApiResult.withType(ActionType.ALL_STORE, list))
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    override fun getBrandCount(): Single<Int> {
        return Single.create({
            try {
                val count = DatabaseHolder.database.brandsDao.countByLocale(AppUtil2.getLanguageCode())
                it.onSuccess(count)
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    /**
     * Runs synchronously on the caller's thread, so it should not be called from the main thread
     * if the DAO blocks.
     */
    override fun countStoresByIdAndSource(
        storeId: Int,
        isFrom: String?
    ): Int {
        return DatabaseHolder.database.storeDao.countStoresByStatusAndKey(
            storeId,
            AppUtil2.getLanguageCode(),
            isFrom
        )
    }

    /**
     * A null storeModel throws NullPointerException here, before the DAO is called.
     */
    override fun updateStore(storeModel: StoreModel2?) {
        DatabaseHolder.database.storeDao.updateStoreModel(storeModel!!)
    }

    /**
     * A null or empty result still succeeds, with an empty string in the MOBILE_UPDATE payload, so
     * subscribers must check for an empty value rather than rely on onError. Both outcomes are
     * logged at error level under the tag "Fetch".
     */
    override fun fetchMobileUpdate(mobile: String?): Single<StatusPayload> {
        return Single.create({
            try {
                val storeId =
                    DatabaseHolder.database.storeDao.selectLastModifiedTimeByKey(
                        AppUtil2.getLanguageCode(),
                        mobile
                    )
                if (storeId.isNullOrEmpty()) {
                    Log.e("Fetch", "Fail")
                    it.onSuccess(
                        StatusPayload(
                            ActionType.MOBILE_UPDATE, ""
                        )
                    )
                } else {
                    Log.e("Fetch", "Succes")

                    it.onSuccess(
                        StatusPayload(
                            ActionType.MOBILE_UPDATE, storeId
                        )
                    )
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    /**
     * Inserts the place only when no row with the same place name exists, so saving the same name
     * twice leaves a single row.
     */
    override fun saveRecentLocation(place: MapPlace?) {
        val observable: Single<Boolean> = Single.create({
            try {
                val count =
                    DatabaseHolder.database.recentLocationDao.countByKey(
                        place!!.getPlaceName()
                    )
                if (count == 0) {
                    DatabaseHolder.database.recentLocationDao.insert(
                        place
                    )
                }
                it.onSuccess(true)
            } catch (e: Exception) {
                it.onError(e)
            }
        })

        // The CompositeDisposable is created here and not kept anywhere, so nothing disposes this
        // subscription later. The work runs to completion on its own thread.
        CompositeDisposable().add(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(BooleanObserver()))
    }

    /**
     * A null storeModel throws NullPointerException before the insert.
     */
    override fun insertStore(storeModel: StoreModel2?) {
        DatabaseHolder.database.storeDao.insertStoreModel(storeModel!!)
    }

    /**
     * Clears the whole brand table, with no language filter, and then writes the deliverable
     * brands followed by the non-deliverable ones. Each brand's brandTitle is set to the language
     * code before it is saved. Because the table was just emptied, the count is 0 and the brand is
     * inserted. The exception is a brandOid that appears twice, for example in both lists, where
     * the later copy updates the row, so the non-deliverable version wins. Any exception is only
     * logged. If model is null, the delete has already run, so the table is left empty.
     */
    override fun saveBrands(model: StoreAndBrandModel?) {
        try {
            DatabaseHolder.database.brandsDao.deleteAllBrands()
            (model!!.deliverableBrands ?: listOf<OrderBrand>()).forEach(action = {
                it.brandTitle = AppUtil2.getLanguageCode()

                when (DatabaseHolder.database.brandsDao.countByBrandAndLocale(
                    it.brandOid,
                    AppUtil2.getLanguageCode()
                )) {
                    0 -> DatabaseHolder.database.brandsDao.insertBrand(it)
                    else -> DatabaseHolder.database.brandsDao.updateBrand(it)
                }
            })
            (model.nonDeliverableBrands ?: listOf<OrderBrand>()).forEach(action = {
                it.brandTitle = AppUtil2.getLanguageCode()

                when (DatabaseHolder.database.brandsDao.countByBrandAndLocale(
                    it.brandOid,
                    AppUtil2.getLanguageCode()
                )) {
                    0 -> DatabaseHolder.database.brandsDao.insertBrand(it)
                    else -> DatabaseHolder.database.brandsDao.updateBrand(it)
                }
            })
        } catch (e: Exception) {
            Logger2.logError(this@StoreDbRepo::class.java.simpleName, e.message)
        }
    }
}
