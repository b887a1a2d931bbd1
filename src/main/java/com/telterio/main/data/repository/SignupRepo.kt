/*
 * Sign-up repository contract, split into remote calls and local storage of store, brand and order
 * data.
 */
package com.telterio.main.data.repository

import io.reactivex.Single
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.google.gson.JsonObject
import request.SaveDeviceTokenRequest
import request.StoreRequest
import retrofit2.Response

interface SignupRepo {

    /**
     * Every remote call returns a nullable RxJava Single of a Retrofit Response with a raw Gson
     * JsonObject body, so callers check for null, read the status code and parse fields
     * themselves.
     */
    interface SignupRemoteData {
        fun checkVersion(storeRequest: StoreRequest?) : Single<Response<JsonObject>>?
        fun saveDeviceToken(saveDeviceTokenRequest: SaveDeviceTokenRequest): Single<Response<JsonObject>>?
        fun fetchNearbyStores(
            latitude: Double,
            longitude: Double,
            storeAndBrandReq: AllStoreReq?
        ) : Single<Response<JsonObject>>?
        fun fetchGuestToken(): Single<Response<JsonObject>>?
    }

    /**
     * Orders are addressed by integer id for status lookup and deletion; insert and update take a
     * nullable StoreModel2.
     */
    interface SignupLocalData {
        fun saveStoreAndBrand(storeAndBrandModel: StoreAndBrandModel?)
        fun clearLocalData()
        /**
         * The store UUID may be null, so the lookup must also work from the brand id alone.
         */
        fun getStoreIndex(selStoreBrandId: Int, storeUUuid: String?): Int
        fun getOrderStatus(orderId: Int): Int
        fun deleteOrder(orderId: Int)
        fun updateOrder(storeModel2: StoreModel2?)
        fun insertOrder(storeModel2: StoreModel2?)

    }

}
