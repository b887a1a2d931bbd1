/*
 * Retrofit declaration of the delivery-address endpoints (list, add, remove and update), each
 * sending Authorization and Accept-Language headers. Every call emits the raw Response with a
 * JsonObject body through an RxJava Single. Because the Response is wrapped, non-2xx replies
 * arrive as values rather than errors, so callers must check isSuccessful themselves.
 */
package com.telterio.address.data.datasource.remote

import io.reactivex.Single
import app.address.DeliveryAddress
import com.telterio.address.data.model.DeliveryAddressRequest
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AddressRemoteApi {
    @GET("api/ns/customer/deliveryAddress/v1/list")
    fun getDeliveryAddresses(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?
    ): Single<Response<JsonObject>>

    /**
     * Add and update post a full DeliveryAddress, whereas remove posts only a
     * DeliveryAddressRequest.
     */
    @POST("api/ns/customer/deliveryAddress/v2/add")
    fun addDeliveryAddress(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body request: DeliveryAddress?
    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/deliveryAddress/v1/remove")
    fun removeDeliveryAddress(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body request: DeliveryAddressRequest?
    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/deliveryAddress/v1/update")
    fun updateDeliveryAddress(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body request: DeliveryAddress?
    ): Single<Response<JsonObject>>
}
