/*
 * Retrofit declaration of the offer, reward, earn-rule, referral, item-scan and coupon endpoints,
 * each returning a Single of Response, so HTTP error statuses come back as emissions rather than
 * errors. Reward, earn-rule, referral and scan calls convert the body into typed models, while the
 * coupon and offer calls leave it as a raw JsonObject for the caller to read. Secured and unsec
 * paths come in pairs with matching parameters, and getGuestOffers alone has no Authorization
 * parameter. Null header and query values are omitted from the request, and a null @Body fails
 * when the call is built.
 */
package com.telterio.loyalty.offer.data.datasource.remote

import io.reactivex.Single
import com.telterio.loyalty.reward.data.datamodel.model.RewardsModel
import com.telterio.loyalty.reward.data.datamodel.model.UserContact
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import com.telterio.loyalty.reward.data.datamodel.request.EarnPointsModel
import com.telterio.loyalty.reward.data.datamodel.request.NonRegisteredContactNumber
import com.telterio.loyalty.reward.data.datamodel.response.ItemScanResponseModel
import com.telterio.loyalty.reward.data.datamodel.response.ReferEarnResponseModel
import com.telterio.order.product.customisable.data.model.ItemScanRequestModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Callers pass arguments by position, and getReferContactNumber takes the token before the
 * language, the reverse of every other method here that takes both; because both are String?,
 * swapped arguments compile and send each value under the other header. getOffers and
 * getGuestOffers also send COUNTRY and CITY as headers rather than as query values.
 */
interface OfferRemoteApi {

    /**
     * getRewards sends region as a query string, and getEarnRule below pages with page and
     * pageSize as strings; for example page "2", pageSize "20" and a null modifiedTime give
     * ?page=2&pageSize=20, since null queries are dropped.
     */
    @GET("api/ns/burn/rule/v1/list")
    fun getRewards(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") accessToken: String?,
        @Query("region") region: String?
    ): Single<Response<RewardsModel>>?

    @GET("api/ns/earnRule/v1/get")
    fun getEarnRule(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") accessToken: String?,
        @Query("page") page: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("pageSize") pageSize: String?
    ): Single<Response<EarnPointsModel>>?


    @POST("api/ns/referFriend/v1/invitation")
    fun getReferContactNumber(
        @Header("Authorization") accessToken: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body contactValue: UserContact?
    ): Single<Response<ReferEarnResponseModel>>?

    @POST("api/ns/referFriend/v1/getNonRegisteredMobileNumbers")
    fun getContactNumberList(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") accessToken: String?,
        @Body contactValue: UserContact?
    ): Single<Response<NonRegisteredContactNumber>>?

    @POST("api/ns/shoppingCart/v5/itemScan")
    fun getScannedItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") accessToken: String?,
        @Body itemSacnRequest: ItemScanRequestModel?
    ): Single<Response<ItemScanResponseModel>>?

    @POST("api/ns/shoppingCart/unsec/v1/itemScan")
    fun getScannedUnsecItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") accessToken: String?,
        @Body itemSacnRequest: ItemScanRequestModel?
    ): Single<Response<ItemScanResponseModel>>?


    @GET("api/ns/coupon/v5/fnbCoupons")
    fun getOffers(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Header("COUNTRY") country: String?,
        @Header("CITY") city: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeOid") storeOid: String?
    ): Single<Response<JsonObject>>?



    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun getGuestOffers(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("COUNTRY") country: String?,
        @Header("CITY") city: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeOid") storeOid: String?
    ): Single<Response<JsonObject>>?

    @GET("api/ns/coupon/v1/getCoupon")
    fun getCouponDetail(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("couponOid") couponOid: String?
    ): Single<Response<JsonObject>>?


    @GET("api/ns/coupon/unsec/v1/getCoupon")
    fun getUnsecCouponDetail(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("couponOid") couponOid: String?
    ): Single<Response<JsonObject>>?

    @GET("api/ns/coupon/v1/getCouponProducts")
    fun getGetCouponProducts(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("couponOid") couponOid: String?
    ): Single<Response<JsonObject>>?


    @GET("api/ns/coupon/unsec/v1/getCouponProducts")
    fun getUnsecGetCouponProducts(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("couponOid") couponOid: String?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/coupon/v1/redeem/coupon")
    fun redeemCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body redeemRequest: CouponRedeemReqModel?
    ): Single<Response<JsonObject>>?
}
