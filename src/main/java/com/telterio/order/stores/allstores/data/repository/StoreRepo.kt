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
     * Local data interface for database operations.
     */
    interface StoreDbData {

        /**
         * Deletes all stores from the database.
         */
        fun clearStores()

        /**
         * Retrieves total count of stores in database.
         *
         * @return Single with store count
         */
        fun getStoreCount(): Single<Int>

        /**
         * Saves stores and brands to database.
         *
         * @param stores Store and brand data to save
         */
        fun saveStoreAndBrand(stores: StoreAndBrandModel?)

        /**
         * Saves single store to database.
         *
         * @param store StoreModel2 to save
         */
        fun saveStore(store: StoreModel2?)

        /**
         * Deletes specific store by ID.
         *
         * @param storeId Store ID to delete
         */
        fun deleteStore(storeId: Int)

        /**
         * Observes all stores.
         *
         * @return Single with stores result
         */
        fun observeAllStores(): Single<ApiResult>

        /**
         * Observes specific store by code.
         *
         * @param storeCode Store code/identifier
         * @return Single with store payload
         */
        fun observeStore(storeCode: String?): Single<StatusPayload>

        /**
         * Observes stores filtered by brand.
         *
         * @param brand Brand identifier
         * @return Single with stores result
         */
        fun observeStoresByBrand(brand: String?): Single<ApiResult>

        /**
         * Deletes store by its unique code.
         *
         * @param code Store code
         */
        fun deleteStoreByCode(code: String?)

        /**
         * Updates entire store in database.
         *
         * @param store StoreModel2 with updated data
         */
        fun updateStore(store: StoreModel2?)

        /**
         * Updates specific field of a store.
         *
         * @param storeId Store code
         * @param value New field value
         */
        fun updateStoreField(storeId: String?, value: String?)

        /**
         * Observes store details.
         *
         * @param storeId Store code
         * @return Single with store payload
         */
        fun observeStoreDetails(storeId: String?): Single<StatusPayload>

        /**
         * Observes total count of stores.
         *
         * @return Single with store count
         */
        fun countAllStores(): Single<Int>

        /**
         * Gets version number of specific store.
         *
         * @param storeId Store ID
         * @return Version number
         */
        fun getStoreVersion(storeId: Int): Int

        /**
         * Saves store settings.
         *
         * @param settings MapPlace configuration
         */
        fun saveSettings(settings: MapPlace?)

        /**
         * Counts stores matching the given parameters.
         *
         * @param storeId Store ID
         * @param query Search query
         * @return Matching store count
         */
        fun countStoresByName(storeId: Int, query: String?): Int
    }
}
