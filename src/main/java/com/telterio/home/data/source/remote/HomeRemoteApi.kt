package com.telterio.home.data.source.remote

import Ab.g_2
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.home.data.model.request.GiftCardWallateListReq
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.google.gson.i_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeRemoteApi {

    @GET("api/ns/client/onboarding/v1/socialmedialinks")
    fun socialMediaLinks(): g_2<Response<i_2>>?

    @GET("api/ns/client/onboarding/unsec/v1/socialmedilinks")
    fun unSecSocialMediaLinks(): g_2<Response<i_2>>?

    @GET("api/ns/coupon/v5/fnbCoupons")
    fun couponsList(
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeId: String?
    ): g_2<Response<i_2>>?

    @GET("api/ns/store/v2/getNearByStores")
    fun getStoreAndBrandDetails(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") barcode: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): g_2<Response<i_2>>?

    @GET("api/unsec/store/v2/getNearByStores")
    fun getStoreAndBrandUnsecDetails(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") barcode: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): g_2<Response<i_2>>?

    @GET("api/ns/customer/v3/qrcode")
    fun getBarcode( @Header("Authorization") authorization: String?): g_2<Response<i_2>>?

    @GET("api/ns/customer/v1/barcode/list")
    fun getCustomerBarcode(): g_2<Response<i_2>>?

    @GET("https://payments.example/api/ns/ewallet/v1/getUserWalletsList")
    fun getCustomerWalletList(): g_2<Response<i_2>>?

    @GET("api/ns/customer/v3/view")
    fun getCustomerProfile(): g_2<Response<i_2>>

    @GET("api/ns/pressrelease/v1/list")
    fun newsList(@Query("region")region: String): g_2<Response<i_2>>?

//gift card
    @POST("http://203.0.113.10:8765/rest/api/v1/gc_mobile/Get_user_wallet_final_balance")
    fun getCustomerGiftCardList(
        @HeaderMap headers: Map<String, String>,
        @Body body: GiftCardWallateListReq?
    ): g_2<Response<i_2>>?


    @GET("api/ns/pressrelease/v1/unsec/list")
    fun unSecNewsList(@Query("region") region: String): g_2<Response<i_2>>?

    @POST("api/ns/order/v3/getPastOrders")
    fun recentOrders(
        @Query("page") page: String?,
        @Query("pageSize") pageSize: String?,
        @Query("searchValue") searchValue: String?
    ): g_2<Response<i_2>>?

    @GET("api/ns/order/v1/currentOrders")
    fun currentOrders(): g_2<Response<i_2>>?

    @GET("api/ns/gamification/v1/get/rewards")
    fun getGameRewardsDetails(): g_2<Response<i_2>>?

    @GET("api/ns/burn/rule/unsec/v1/list")
    fun unSecBurnRule(@Query("region") region: String?): g_2<Response<i_2>>?
    @GET("api/ns/order/v2/dashboard/summary")
    fun getRewardsDetails(): g_2<Response<i_2>>?

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun unSecCouponsList(): g_2<Response<i_2>>?

    @POST("api/ns/customer/v1/logout")
    fun logout(@Body value: String?): g_2<Response<i_2>>?

    @GET("api/ns/order/v2/dashboard/summary")
    fun burnRule( @Query("region") region: String?): g_2<Response<i_2>>?

    @POST("api/ns/gamification/v1/validateRewardsAndRedeemFreeSpin")
    fun checkValidateFreeSpin(@Body freeSpinValidateRequestModel: FreeSpinValidateRequestModel?): g_2<Response<i_2>>?

    @GET("/api/ns/notification/v2/get/count")
    fun fetchNotificationCount(): g_2<Response<i_2>>?


    //cart
    @POST("api/ns/order/pos/cart/v1/get")
    fun getCart(@Body getCartRequest: GetCartRequest): g_2<Response<i_2>>
}
