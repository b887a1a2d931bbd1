package com.telterio.order.stores.allstores.data.repository

import io.reactivex.Single
import app.address.MapPlace
import app.network3.ApiResult
import app.network3.StatusPayload
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * STORE REPOSITORY INTERFACES
 *
 * Repository interfaces for store data operations.
 * Defines contracts for both remote (network) and local (database) operations.
 *
 * ARCHITECTURE:
 * - RemoteStore: Network API operations
 * - StoreDbData: Local database operations
 */
interface StoreRepo {

    // ========== REMOTE DATA OPERATIONS ==========

    /**
     * Remote data interface for network operations.
     */
    interface RemoteStore {

        /**
         * Fetches stores by query parameters.
         *
         * @param query Query value
         * @param userId User identifier
         * @return Single with store list response
         */
        fun fetchStoresByQuery(query: String?, userId: String?): Single<Response<JsonObject>>

        /**
         * Fetches specific store by its ID.
         *
         * @param storeId Store identifier
         * @return Single with store data response
         */
        fun fetchStoreById(storeId: Int): Single<Response<JsonObject>>

        /**
         * Fetches nearby stores based on location and filters.
         *
         * @param latitude User's latitude
         * @param longitude User's longitude
         * @param launchStores Request object with filter params
         * @param isOrdering Ordering flag
         * @return Single with nearby store list
         */
        fun fetchNearbyStores(
            latitude: Double,
            longitude: Double,
            launchStores: AllStoreReq?,
            isOrdering: Boolean?
        ): Single<Response<JsonObject>>
    }

    // ========== LOCAL DATABASE OPERATIONS ==========

    /**
     * Local data interface for database operations (implemented by StoreDbRepo).
     */
    interface StoreDbData {
        /** Removes the store with this id in the current language. */
        fun deleteStoreByStoreIdAndLocale(storeId: Int)
        fun deleteAllStores()
        /** Removes every store saved under this list type (isFrom). */
        fun deleteStoresByRegion(key: String?)
        fun updateTimeStamp(timeStamp: String?, isFrom: String?)
        /** The row id of the store with this id in the current language. */
        fun findIdByStoreId(storeId: Int): Int
        fun getStoreCount(): Single<Int>
        fun getStore(key: String?): Single<StatusPayload>
        fun findStores(key: String?): Single<ApiResult>
        fun getAllStores(): Single<ApiResult>
        fun getBrandCount(): Single<Int>
        fun countStoresByIdAndSource(storeId: Int, isFrom: String?): Int
        fun updateStore(storeModel: StoreModel2?)
        fun fetchMobileUpdate(mobile: String?): Single<StatusPayload>
        fun saveRecentLocation(place: MapPlace?)
        fun insertStore(storeModel: StoreModel2?)
        fun saveBrands(model: StoreAndBrandModel?)
    }
}
