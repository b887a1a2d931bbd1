/*
 * Retrofit interface for the HTTP endpoints behind the home data layer. Retrofit generates the
 * implementation. Each call returns an RxJava Single that sends the request only when subscribed
 * and emits the Response with its JsonObject body, including non-2xx statuses rather than failing
 * on them. Relative paths resolve against the Retrofit base URL. getCustomerWalletList and
 * getCustomerGiftCardList use absolute URLs, which replace the base URL entirely. Stores, news,
 * social media links and coupons each have a secured path and an unsec path.
 */
package com.telterio.home.data.source.remote

import io.reactivex.Single
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.home.data.model.request.GiftCardWallateListReq
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeRemoteApi {

    /**
     * Declares no headers or query values, so the request carries only what the underlying HTTP
     * client adds.
     */
    @GET("api/ns/client/onboarding/v1/socialmedialinks")
    fun socialMediaLinks(): Single<Response<JsonObject>>?

    @GET("api/ns/client/onboarding/unsec/v1/socialmedilinks")
    fun unSecSocialMediaLinks(): Single<Response<JsonObject>>?

    @GET("api/ns/coupon/v5/fnbCoupons")
    fun couponsList(
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeId: String?
    ): Single<Response<JsonObject>>?

    @GET("api/ns/store/v2/getNearByStores")
    fun getStoreAndBrandDetails(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") barcode: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>?

    @GET("api/unsec/store/v2/getNearByStores")
    fun getStoreAndBrandUnsecDetails(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") barcode: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>?

    @GET("api/ns/customer/v3/qrcode")
    fun getBarcode( @Header("Authorization") authorization: String?): Single<Response<JsonObject>>?

    @GET("api/ns/customer/v1/barcode/list")
    fun getCustomerBarcode(): Single<Response<JsonObject>>?

    @GET("https://payments.example/api/ns/ewallet/v1/getUserWalletsList")
    fun getCustomerWalletList(): Single<Response<JsonObject>>?

    @GET("api/ns/customer/v3/view")
    fun getCustomerProfile(): Single<Response<JsonObject>>

    /**
     * The region parameter is a non-null String, so the query is always sent. For example,
     * newsList("X") requests api/ns/pressrelease/v1/list?region=X. HomeRepo.newsList names its
     * argument currentDate, while this query is named region.
     */
    @GET("api/ns/pressrelease/v1/list")
    fun newsList(@Query("region")region: String): Single<Response<JsonObject>>?

//gift card
    @POST("http://203.0.113.10:8765/rest/api/v1/gc_mobile/Get_user_wallet_final_balance")
    fun getCustomerGiftCardList(
        @HeaderMap headers: Map<String, String>,
        @Body body: GiftCardWallateListReq?
    ): Single<Response<JsonObject>>?


    @GET("api/ns/pressrelease/v1/unsec/list")
    fun unSecNewsList(@Query("region") region: String): Single<Response<JsonObject>>?

    @POST("api/ns/order/v3/getPastOrders")
    fun recentOrders(
        @Query("page") page: String?,
        @Query("pageSize") pageSize: String?,
        @Query("searchValue") searchValue: String?
    ): Single<Response<JsonObject>>?

    @GET("api/ns/order/v1/currentOrders")
    fun currentOrders(): Single<Response<JsonObject>>?

    @GET("api/ns/gamification/v1/get/rewards")
    fun getGameRewardsDetails(): Single<Response<JsonObject>>?

    @GET("api/ns/burn/rule/unsec/v1/list")
    fun unSecBurnRule(@Query("region") region: String?): Single<Response<JsonObject>>?
    @GET("api/ns/order/v2/dashboard/summary")
    fun getRewardsDetails(): Single<Response<JsonObject>>?

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun unSecCouponsList(): Single<Response<JsonObject>>?

    @POST("api/ns/customer/v1/logout")
    fun logout(@Body value: String?): Single<Response<JsonObject>>?

    @GET("api/ns/order/v2/dashboard/summary")
    fun burnRule( @Query("region") region: String?): Single<Response<JsonObject>>?

    @POST("api/ns/gamification/v1/validateRewardsAndRedeemFreeSpin")
    fun checkValidateFreeSpin(@Body freeSpinValidateRequestModel: FreeSpinValidateRequestModel?): Single<Response<JsonObject>>?

    @GET("/api/ns/notification/v2/get/count")
    fun fetchNotificationCount(): Single<Response<JsonObject>>?


    //cart
    @POST("api/ns/order/pos/cart/v1/get")
    fun getCart(@Body getCartRequest: GetCartRequest): Single<Response<JsonObject>>
}
