package com.telterio.loyalty.reward.data.datasource.remote

import Ab.g_2
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import com.google.gson.i_2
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
                    @Query("storeId") storeId:String?): g_2<Response<i_2>>?

    // getRewards
    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun unSecCouponsList(): g_2<Response<i_2>>?

    // getCurrentOrders

    @GET("api/ns/order/v1/currentOrders")
    fun currentOrders(): g_2<Response<i_2>>?


    // getCustomer Full Profile
    @GET("api/ns/customer/v3/view")
    fun getCustomerProfile(): g_2<Response<i_2>>


    // get Customer QR Code
    @GET("api/ns/customer/v3/qrcode")
    fun getBarcode(): g_2<Response<i_2>>?


    // get Customer Barcode
    @GET("api/ns/customer/v1/barcode/list")
    fun getCustomerBarcode(): g_2<Response<i_2>>?

    // get Customer Wallet List
    @GET("https://wallet-api.example/api/ns/ewallet/v1/getUserWalletsList")
    fun getCustomerWalletList(): g_2<Response<i_2>>?

    // get Customer Gift Card List
    @POST("http://203.0.113.10:8765/rest/api/v1/gc_mobile/Get_user_wallet_final_balance")
    fun getCustomerGiftCardList(@HeaderMap headers:Map<String,String>,@Body req: GiftCardWallateListReq?): g_2<Response<i_2>>?

    // validate free spin Code
    @POST("api/ns/gamification/v1/validateRewardsAndRedeemFreeSpin")
    fun checkValidateFreeSpin(@Body req: FreeSpinValidateRequestModel?): g_2<Response<i_2>>?

    // getPresslealse
    @GET("api/ns/pressrelease/v1/list")
    fun newsList(@Query("region") region:String): g_2<Response<i_2>>?

    // getPresslealse
    @GET("api/ns/pressrelease/v1/unsec/list")
    fun unSecNewsList(@Query("region") region:String): g_2<Response<i_2>>?

    // get Free Product Expiry
    @GET("api/ns/burn/rule/v1/product/expiry")
    fun getFreeProductExpiry(@Query("region") region:String, @Query("brandOid") brandOid:String,
        @Query("freeProductType") freeProductType:String): g_2<Response<i_2>>?

    // getRewards Details
    @GET("api/ns/burn/rule/v2/view")
    fun getFreeProductRewardDetails(@Query("region") region:String,
        @Query("freeProductType") freeProductType:String,
        @Query("brandOid") brandOid:String): g_2<Response<i_2>>?

    // getRewards Details
    @GET("api/ns/burn/rule/v2/view")
    fun getRewardsDetailsApi(
        @Header("Accept-Language") language: String?,
        @Header("") unsec: String?,
        @Query("region") region: String?,
        @Query("freeProductType") freeProductType: String?,
        @Query("brandOid") brandOid: Long,
        @Header("COUNTRY") COUNTRY: String?,
        @Header("CITY") CITY: String?
    ): g_2<Response<i_2>>?

    // getRewards Details Expiry
    @GET("api/ns/order/v1/reward/expiry")
    fun getRewardsDetailsExpiry(@Query("region") region:String): g_2<Response<i_2>>?

    // getRewards History Details
    @GET("api/ns/order/v2/reward/summary")
    fun getRewardsHistortDetails(@Query("region") region:String): g_2<Response<i_2>>?

    // getRewards History List
    @GET("api/ns/order/v2/getRewardHistory")
    fun rewardHistory(@Query("page") page:Int?,@Query("pageSize") pageSize:Int?): g_2<Response<i_2>>?

    // getReward Details
    @GET("api/ns/order/v3/dashboard/summary")
    fun getRewardsDetails():g_2<Response<i_2>>?

    // get Points Details
    @GET("api/ns/order/v1/point/summary")
    fun getPointsDetails(@Query("region") region:String,
                         @Query("brandId") brandId:String):g_2<Response<i_2>>?

    // Logout

    @POST("api/ns/customer/v1/logout")
    fun logout(@Body request: String?): g_2<Response<i_2>>?

    // GetBurn rule
    @GET("api/ns/order/v3/dashboard/summary")
    fun burnRule(@Query("region") region:String?):g_2<Response<i_2>>?


    // GetBurn rule
    @GET("api/ns/burn/rule/unsec/v1/list")
    fun unSecBurnRule(@Query("region") region:String?):g_2<Response<i_2>>?



    // getPast order
    @POST("api/ns/order/v3/getPastOrders")
    fun recentOrders(@Query("page") page:String?,
        @Query("pageSize") pageSize:String?,
        @Query("searchValue") searchValue:String?
    ): g_2<Response<i_2>>?

    // get Game Rewards Details
    @GET("api/ns/gamification/v1/get/rewards")
    fun getGameRewardsDetails(): g_2<Response<i_2>>?

    // get Social Media Links
    @GET("api/ns/client/onboarding/v1/socialmedialinks")
    fun socialMediaLinks():g_2<Response<i_2>>?

    // get Social Media Links without login

    @GET("api/ns/client/onboarding/unsec/v1/socialmedilinks")
    fun unSecSocialMediaLinks():g_2<Response<i_2>>?
}
