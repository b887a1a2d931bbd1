/*
 * Declares the remote calls the home data layer offers: barcode, game rewards, cart, gift cards,
 * wallets, stores, coupons, news, social links, orders, logout, free-spin validation and burn
 * rules. Every method returns a nullable RxJava Single wrapping a Retrofit Response around a raw
 * Gson JsonObject. Callers must null-check the result, subscribe to it, and read the HTTP status
 * and JSON fields themselves. Several calls come in secured and unSec pairs, matching the paired
 * paths in HomeRemoteApi.
 */
package com.telterio.home.data.repository

import io.reactivex.Single
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * The outer interface declares no members of its own and only groups HomeRemoteData.
 */
interface HomeRepo {
    /**
     * The signatures here do not always match HomeRemoteApi. For example, getStoreAndBrandDetails
     * takes only coordinates and an AllStoreReq, while the API method also takes language,
     * authorization, page, pageSize and orderType.
     */
    interface HomeRemoteData {
        /**
         * Takes no arguments, whereas HomeRemoteApi.getBarcode takes an Authorization header
         * value.
         */
        fun getBarcode(): Single<Response<JsonObject>>?

        fun getGameRewardsDetails(): Single<Response<JsonObject>>?

        fun getCart(getCartRequest: GetCartRequest): Single<Response<JsonObject>>?
        fun getCustomerGiftCardList(userid: String?): Single<Response<JsonObject>>?
        fun getCustomerWalletList(): Single<Response<JsonObject>>?

        fun getStoreAndBrandDetails(
            latitude: Double,
            longitude: Double,
            header: AllStoreReq?
        ): Single<Response<JsonObject>>?

        fun couponsList(modifiedTime: String?, currentTime: String?): Single<Response<JsonObject>>?
        fun newsList(currentDate: String): Single<Response<JsonObject>>?
        fun unSecNewsList(currentDate: String): Single<Response<JsonObject>>?

        fun socialMediaLinks(): Single<Response<JsonObject>>?
        fun unSecSocialMediaLinks(): Single<Response<JsonObject>>?

        fun currentOrders(): Single<Response<JsonObject>>?
        fun recentOrders(
            pageNumber: String?,
            pageSize: String?,
            orderStatus: String?
        ): Single<Response<JsonObject>>?

        fun logout(value: String?): Single<Response<JsonObject>>?

        fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel): Single<Response<JsonObject>>?

        fun unSecBurnRule(value: String?): Single<Response<JsonObject>>?

        fun unSecCouponsList(): Single<Response<JsonObject>>?
    }
}
