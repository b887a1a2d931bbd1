package com.telterio.order.order_confirmation.data.repository

import Ab.g_2
import com.google.gson.i_2
import retrofit2.Response

interface OrderConfirmedRepo {
    interface OrderConfirmedRemoteData {
        /**
         * Takes only the two headers, without the remote API's modifiedTime or region.
         */
        fun fetchFaqTransaction(
            acceptLanguage: String?,
            authorization: String?
        ): g_2<Response<i_2>>
    }
}
