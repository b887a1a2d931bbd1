/*
 * Declares the Retrofit endpoints for store data, each returning an RxJava Single that emits the
 * raw Response with an untyped JsonObject body. Callers must check the HTTP status and parse the
 * JSON themselves. Most calls come in pairs: an authenticated path and an "unsec" path with the
 * same parameters. The request is sent only when the Single is subscribed.
 */
package com.telterio.order.stores.allstores.data.datasource.remote

import io.reactivex.Single
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface StoreRemoteApi {

    /**
     * Retrofit leaves out null header and query values, so a null modifiedTime sends no
     * modifiedTime parameter.
     */
    @GET("api/ns/store/v1/get")
    fun getStoreDetail(
        @Header("Accept-Language") header: String?,
        @Header("Authorization") token: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<JsonObject>>

    @GET("api/ns/store/v1/unsec/get")
    fun getStoreUnsecDetail(
        @Header("Accept-Language") header: String?,
        @Header("Authorization") token: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<JsonObject>>

    /**
     * deliveryType travels as a request header, not as a query parameter.
     */
    @GET("api/ns/store/v4/getPickupStores")
    fun getPickupStoreDetail(
        @Header("Accept-Language") header: String?,
        @Header("deliveryType") deliveryType: String?,
        @Header("Authorization") token: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<JsonObject>>

    @GET("api/ns/store/unsec/v4/getPickupStores")
    fun getPickupUnsecStore(
        @Header("Accept-Language") header: String?,
        @Header("deliveryType") deliveryType: String?,
        @Header("Authorization") token: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<JsonObject>>

    /**
     * latitude and longitude are non-null Doubles, so they are always sent; page and pageSize are
     * dropped when null.
     */
    @GET("api/ns/store/v2/getNearByStores")
    fun getStoreAndBrandDetails(
        @Header("Accept-Language") header: String?,
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>

    @GET("api/unsec/store/v2/getNearByStores")
    fun getStoreAndBrandUnsecDetails(
        @Header("Accept-Language") header: String?,
        @Header("Authorization") token: String?,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/api/ns/store/v2/getStore")
    fun getStore(
        @Header("Accept-Language") header: String?,
        @Header("Authorization") token: String?,
        @Query("storeOid") storeOid: Int
    ): Single<Response<JsonObject>>

    /**
     * Unlike the other calls, the token goes in an AUTH_TOKEN header rather than Authorization.
     */
    @GET("api/unsec/ns/store/v2/getStore")
    fun getUnsecStore(
        @Header("Accept-Language") header: String?,
        @Header("AUTH_TOKEN") token: String?,
        @Query("storeOid") storeOid: Int
    ): Single<Response<JsonObject>>

    /**
     * A full URL overrides the base URL, so this request goes to the Google Distance Matrix
     * service with the key as a query parameter.
     */
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json")
    fun getDistanceMatrixData(
        @Query("origins") origins: String?,
        @Query("destinations") destinations: String?,
        @Query("key") apiKey: String?
    ): Single<Response<JsonObject>>
}
