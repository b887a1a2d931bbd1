package com.telterio.order.order_confirmation.data.datasource.remote

import Ab.g_2
import com.google.gson.i_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OrderConfirmedRemoteApi {

    /**
     * Retrofit leaves out any header or the region query whose value is null.
     */
    @GET("api/ns/faq/v1/get/txnFaq")
    fun getFaqTransaction(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Header("modifiedTime") modifiedTime: String?,
        @Query("region") region: String?
    ): g_2<Response<i_2>>

}
