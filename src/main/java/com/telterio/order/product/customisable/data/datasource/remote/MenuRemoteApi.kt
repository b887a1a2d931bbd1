/*
 * Retrofit interface for HTTP GET calls covering products, stores, categories, menus, coupons,
 * brands, nearby stores, dynamic links and reverse geocoding. Each returns an RxJava Single of a
 * Retrofit Response wrapping raw Gson JSON, so callers parse bodies themselves and a non-2xx
 * status arrives as a Response with an error body, not as an error. Only network or conversion
 * failures error the Single. Most endpoints come in pairs, a secured path and an "unsec" path
 * taking the same parameters. Retrofit leaves out any header or query argument passed as null.
 */
package com.telterio.order.product.customisable.data.datasource.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface MenuRemoteApi {


    @GET("api/ns/product/v1/getProduct")
    fun getProductDetail(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") Authorization: String?,
        @Query("productOid") productOid: String?
    ): Single<Response<JsonObject>>


    @GET("api/ns/product/unsec/v1/getProduct")
    fun getUnsecProductDetail(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") Authorization: String?,
        @Query("productOid") productOid: String?
    ): Single<Response<JsonObject>>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL, unlike the relative paths elsewhere. storeOid is a non-null Int
     * here, so it is always sent.
     */
    @GET("/api/ns/store/v2/getStore")
    fun getStore(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") Authorization: String?,
        @Query("storeOid") storeOid: Int
    ): Single<Response<JsonObject>>

    /**
     * Sends the token in an AUTH_TOKEN header instead of Authorization, and the path puts "unsec"
     * before "ns".
     */
    @GET("api/unsec/ns/store/v2/getStore")
    fun getUnsecStore(
        @Header("Accept-Language") language: String?,
        @Header("AUTH_TOKEN") auth_token: String?,
        @Query("storeOid") storeOid: Int
    ): Single<Response<JsonObject>>

    @GET("api/ns/productcategory/v1/get/storeCategories")
    fun getCategoryList(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authorization: String?,
        @Query("storeOid") storeOid: String?
    ): Single<Response<JsonObject>>

    /**
     * Menus are filtered by modifiedTime, storeOid and orderDeliveryType queries plus COUNTRY and
     * CITY headers; each one is left out when null.
     */
    @GET("api/ns/product/v5/get?")
    fun getMenus(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authorization: String?,
        @Header("COUNTRY") country: String?,
        @Header("CITY") city: String?,
        @Query("modifiedTime") timeStamp: String?,
        @Query("storeOid") storeOid: String?,
        @Query("orderDeliveryType") orderDeliveryType: String?
    ): Single<Response<JsonObject>>

    @GET("api/ns/product/unsec/v5/get")
    fun getUnsecMenus(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authorization: String?,
        @Header("COUNTRY") country: String?,
        @Header("CITY") city: String?,
        @Query("modifiedTime") timeStamp: String?,
        @Query("storeOid") storeOid: String?,
        @Query("orderDeliveryType") orderDeliveryType: String?
    ): Single<Response<JsonObject>>

    /**
     * Coupon endpoints key the store by a storeId query, not storeOid.
     */
    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun getUnsecCoupon(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authorization: String?,
        @Query("modifiedTime") timeStamp: String?,
        @Query("storeId") storeId: String?
    ): Single<Response<JsonObject>>

    @GET("api/ns/coupon/v5/fnbCoupons")
    fun getCoupon(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authorization: String?,
        @Query("modifiedTime") timeStamp: String?,
        @Query("storeId") storeId: String?
    ): Single<Response<JsonObject>>

    @GET("api/ns/store/v2/get/fbBrands")
    fun getBrands(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authorization: String?,
        @Header("COUNTRY") country: String?,
        @Query("modifiedTime") timestamp: String?
    ): Single<Response<JsonObject>>

    /**
     * latitude and longitude are non-null doubles and always sent, while page, pageSize and
     * orderType are left out when null.
     */
    @GET("api/ns/store/v2/getNearByStores")
    fun getStoreAndBrandDetails(
        @Header("Accept-Language") language: String?, @Header(
            "Authorization"
        ) token: String?, @Query("page") page: Int?, @Query(
            "pageSize"
        ) pageSize: Int?, @Query("latitude") latitude: Double, @Query(
            "longitude"
        ) longitude: Double, @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>

    @GET("api/unsec/store/v2/getNearByStores")
    fun getStoreAndBrandUnSecDetails(
        @Header("Accept-Language") language: String?, @Header(
            "Authorization"
        ) token: String?, @Query("page") page: Int?, @Query(
            "pageSize"
        ) pageSize: Int?, @Query("latitude") latitude: Double, @Query(
            "longitude"
        ) longitude: Double, @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>

    /**
     * Retrofit uses a full URL as given and resolves a relative one against the base URL.
     * JsonElement lets the body be an object, array or primitive.
     */
    @GET
    fun getDynamicLinkDetail(@Url apiURL: String): Single<Response<JsonElement>>

    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun getLocationList(
        @Query("latlng") latlng: String?, @Query(
            "sensor"
        ) isSensor: Boolean?, @Query("key") key: String?
    ): Single<Response<JsonObject>>
}
