package com.telterio.address.data.datasource.remote

import Ab.g_2
import app.address.DeliveryAddress
import com.telterio.address.data.model.DeliveryAddressRequest
import com.google.gson.i_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit endpoints for delivery addresses; every call carries the caller's Authorization and
 * Accept-Language headers.
 */
interface AddressRemoteApi {
    /**
     * Returns the raw response with a Gson tree body, leaving parsing and status checks to the
     * caller.
     */
    @GET("api/ns/customer/deliveryAddress/v1/list")
    fun getDeliveryAddresses(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?
    ): g_2<Response<i_2>>

    /**
     * Add uses the v2 path while list, remove and update use v1.
     */
    @POST("api/ns/customer/deliveryAddress/v2/add")
    fun addDeliveryAddress(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body request: DeliveryAddress?
    ): g_2<Response<i_2>>

    /**
     * Removal takes a DeliveryAddressRequest body rather than a full DeliveryAddress.
     */
    @POST("api/ns/customer/deliveryAddress/v1/remove")
    fun removeDeliveryAddress(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body request: DeliveryAddressRequest?
    ): g_2<Response<i_2>>

    @POST("api/ns/customer/deliveryAddress/v1/update")
    fun updateDeliveryAddress(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Body request: DeliveryAddress?
    ): g_2<Response<i_2>>
}
