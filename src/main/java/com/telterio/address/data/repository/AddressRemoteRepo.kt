package com.telterio.address.data.repository

import Ab.g_2
import app.address.DeliveryAddress
import com.telterio.address.data.model.DeliveryAddressRequest
import com.google.gson.i_2
import retrofit2.Response

/**
 * Remote address operations without header parameters, so the implementation must supply
 * authorization and language itself.
 */
interface AddressRemoteRepo {
    fun fetchDeliveryAddresses(): g_2<Response<i_2>>
    fun addDeliveryAddress(address: DeliveryAddress?): g_2<Response<i_2>>
    fun removeDeliveryAddress(request: DeliveryAddressRequest?): g_2<Response<i_2>>
    fun updateDeliveryAddress(address: DeliveryAddress?): g_2<Response<i_2>>
}
