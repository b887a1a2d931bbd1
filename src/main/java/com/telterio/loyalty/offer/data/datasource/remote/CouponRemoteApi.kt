/*
 * Retrofit declaration of the coupon and shopping-cart scan endpoints. Calling a method only
 * builds a Single, and the request runs when that Single is subscribed. Each result is wrapped in
 * Response, so a non-2xx status arrives as a normal emission to check with isSuccessful, and only
 * network or conversion failures reach onError. Null header and query arguments are left out of
 * the request, but a null @Body makes Retrofit throw when the call is built.
 */
package com.telterio.loyalty.offer.data.datasource.remote

import io.reactivex.Single
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import com.telterio.loyalty.reward.data.datamodel.request.ScanItemModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponRemoteApi {

    /**
     * scannedItems and getScannedItems post the same body to the same path and differ only in
     * whether the returned Single may be null.
     */
    @POST("api/ns/shoppingCart/v5/itemScan")
    fun scannedItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body scanItem: ScanItemModel?
    ): Single<Response<JsonObject>>

    /**
     * The unsec paths take the same arguments as their secured twins, including Authorization, so
     * a caller without a token can pass null and the header is simply not sent.
     */
    @POST("api/ns/shoppingCart/unsec/v1/itemScan")
    fun scannedUnsecItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body scanItem: ScanItemModel?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/shoppingCart/v5/itemScan")
    fun getScannedItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body scanItem: ScanItemModel?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/shoppingCart/unsec/v1/itemScan")
    fun getScannedUnsecItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body scanItem: ScanItemModel?
    ): Single<Response<JsonObject>>?



    @GET("api/ns/coupon/v5/fnbCoupons")
    fun getCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeOid: String?
    ): Single<Response<JsonObject>>?


    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun getUnsecCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeOid: String?
    ): Single<Response<JsonObject>>?



    @POST("api/ns/coupon/v1/redeem/coupon")
    fun redeemCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body redeemRequest: CouponRedeemReqModel?
    ): Single<Response<JsonObject>>?

}
