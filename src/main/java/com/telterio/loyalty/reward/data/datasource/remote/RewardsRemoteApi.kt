/*
 * Declares the Retrofit endpoints for loyalty rewards, coupons, orders, customer profile and QR
 * code or barcode, wallets, gift cards, free spins, press releases and social media links. Each
 * method returns an RxJava Single that emits the raw Retrofit Response wrapping an untyped Gson
 * JsonObject, so callers must check status codes and parse the body themselves. Paths without a
 * scheme resolve against the Retrofit instance's base URL, while the wallet and gift card
 * endpoints use absolute URLs that replace it. Methods with an unSec prefix call paths that
 * contain "unsec" and mirror secured endpoints. All but getCustomerProfile return a nullable
 * Single.
 */
package com.telterio.loyalty.reward.data.datasource.remote

import io.reactivex.Single
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardsRemoteApi {

    // getRewards
    @GET("api/ns/coupon/v5/fnbCoupons")
    fun couponsList(@Query("modifiedTime") modifiedTime:String?,
                    @Query("storeId") storeId:String?): Single<Response<JsonObject>>?

    // getRewards
    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun unSecCouponsList(): Single<Response<JsonObject>>?

    // getCurrentOrders

    @GET("api/ns/order/v1/currentOrders")
    fun currentOrders(): Single<Response<JsonObject>>?


    // getCustomer Full Profile
    @GET("api/ns/customer/v3/view")
    fun getCustomerProfile(): Single<Response<JsonObject>>


    // get Customer QR Code
    @GET("api/ns/customer/v3/qrcode")
    fun getBarcode(): Single<Response<JsonObject>>?


    // get Customer Barcode
    @GET("api/ns/customer/v1/barcode/list")
    fun getCustomerBarcode(): Single<Response<JsonObject>>?

    // get Customer Wallet List
    @GET("https://payments.example/api/ns/ewallet/v1/getUserWalletsList")
    fun getCustomerWalletList(): Single<Response<JsonObject>>?

    // get Customer Gift Card List
    @POST("http://203.0.113.10:8765/rest/api/v1/gc_mobile/Get_user_wallet_final_balance")
    fun getCustomerGiftCardList(@HeaderMap headers:Map<String,String>,@Body req: GiftCardWallateListReq?): Single<Response<JsonObject>>?

    // validate free spin Code
    @POST("api/ns/gamification/v1/validateRewardsAndRedeemFreeSpin")
    fun checkValidateFreeSpin(@Body req: FreeSpinValidateRequestModel?): Single<Response<JsonObject>>?

    // getPresslealse
    @GET("api/ns/pressrelease/v1/list")
    fun newsList(@Query("region") region:String): Single<Response<JsonObject>>?

    // getPresslealse
    @GET("api/ns/pressrelease/v1/unsec/list")
    fun unSecNewsList(@Query("region") region:String): Single<Response<JsonObject>>?

    // get Free Product Expiry
    @GET("api/ns/burn/rule/v1/product/expiry")
    fun getFreeProductExpiry(@Query("region") region:String, @Query("brandOid") brandOid:String,
        @Query("freeProductType") freeProductType:String): Single<Response<JsonObject>>?

    // getRewards Details
    @GET("api/ns/burn/rule/v2/view")
    fun getFreeProductRewardDetails(@Query("region") region:String,
        @Query("freeProductType") freeProductType:String,
        @Query("brandOid") brandOid:String): Single<Response<JsonObject>>?

    // getRewards Details
    @GET("api/ns/burn/rule/v2/view")
    fun getRewardsDetailsApi(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") unsec: String?,
        @Query("region") region: String?,
        @Query("freeProductType") freeProductType: String?,
        @Query("brandOid") brandOid: Long,
        @Header("COUNTRY") COUNTRY: String?,
        @Header("CITY") CITY: String?
    ): Single<Response<JsonObject>>?

    // getRewards Details Expiry
    @GET("api/ns/order/v1/reward/expiry")
    fun getRewardsDetailsExpiry(@Query("region") region:String): Single<Response<JsonObject>>?

    // getRewards History Details
    @GET("api/ns/order/v2/reward/summary")
    fun getRewardsHistortDetails(@Query("region") region:String): Single<Response<JsonObject>>?

    // getRewards History List
    @GET("api/ns/order/v2/getRewardHistory")
    fun rewardHistory(@Query("page") page:Int?,@Query("pageSize") pageSize:Int?): Single<Response<JsonObject>>?

    // getReward Details
    @GET("api/ns/order/v3/dashboard/summary")
    fun getRewardsDetails():Single<Response<JsonObject>>?

    // get Points Details
    @GET("api/ns/order/v1/point/summary")
    fun getPointsDetails(@Query("region") region:String,
                         @Query("brandId") brandId:String):Single<Response<JsonObject>>?

    // Logout

    @POST("api/ns/customer/v1/logout")
    fun logout(@Body request: String?): Single<Response<JsonObject>>?

    // GetBurn rule
    @GET("api/ns/order/v3/dashboard/summary")
    fun burnRule(@Query("region") region:String?):Single<Response<JsonObject>>?


    // GetBurn rule
    @GET("api/ns/burn/rule/unsec/v1/list")
    fun unSecBurnRule(@Query("region") region:String?):Single<Response<JsonObject>>?



    // getPast order
    @POST("api/ns/order/v3/getPastOrders")
    fun recentOrders(@Query("page") page:String?,
        @Query("pageSize") pageSize:String?,
        @Query("searchValue") searchValue:String?
    ): Single<Response<JsonObject>>?

    // get Game Rewards Details
    @GET("api/ns/gamification/v1/get/rewards")
    fun getGameRewardsDetails(): Single<Response<JsonObject>>?

    // get Social Media Links
    @GET("api/ns/client/onboarding/v1/socialmedialinks")
    fun socialMediaLinks():Single<Response<JsonObject>>?

    // get Social Media Links without login

    @GET("api/ns/client/onboarding/unsec/v1/socialmedilinks")
    fun unSecSocialMediaLinks():Single<Response<JsonObject>>?
}
