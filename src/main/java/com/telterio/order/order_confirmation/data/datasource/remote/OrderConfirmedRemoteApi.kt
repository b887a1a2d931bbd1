/*
 * Declares the Retrofit GET call for the transaction FAQ, passing language, authorization and
 * modified-time headers plus a region query, and emitting the raw JSON response as one Single.
 */
package com.telterio.order.order_confirmation.data.datasource.remote

import io.reactivex.Single
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OrderConfirmedRemoteApi {

    @GET("api/ns/faq/v1/get/txnFaq")
    fun getFaqTransaction(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Header("modifiedTime") modifiedTime: String?,
        @Query("region") region: String?
    ): Single<Response<JsonObject>>

}
