/*
 * Repository contract that mirrors AddressRemoteApi without its header parameters, so
 * implementations decide the Authorization and Accept-Language values. Results stay raw Retrofit
 * Responses.
 */
package com.telterio.address.data.repository

import io.reactivex.Single
import app.address.DeliveryAddress
import com.telterio.address.data.model.DeliveryAddressRequest
import com.google.gson.JsonObject
import retrofit2.Response

interface AddressRemoteRepo {
    fun fetchDeliveryAddresses(): Single<Response<JsonObject>>
    fun addDeliveryAddress(address: DeliveryAddress?): Single<Response<JsonObject>>
    fun removeDeliveryAddress(request: DeliveryAddressRequest?): Single<Response<JsonObject>>
    fun updateDeliveryAddress(address: DeliveryAddress?): Single<Response<JsonObject>>
}
