/*
 * Declares the remote-data contract for fetching the transaction FAQ as a raw JSON response from
 * language and authorization values.
 */
package com.telterio.order.order_confirmation.data.repository

import io.reactivex.Single
import com.google.gson.JsonObject
import retrofit2.Response

interface OrderConfirmedRepo {
    interface OrderConfirmedRemoteData {
        fun fetchFaqTransaction(
            acceptLanguage: String?,
            authorization: String?
        ): Single<Response<JsonObject>>
    }
}
