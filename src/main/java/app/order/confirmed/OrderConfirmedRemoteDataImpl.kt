package app.order.confirmed

import com.google.gson.JsonObject
import com.telterio.order.order_confirmation.data.datasource.remote.OrderConfirmedRemoteApi
import com.telterio.order.order_confirmation.data.repository.OrderConfirmedRepo
import io.reactivex.Single
import retrofit2.Response

/**
 * The order confirmed module's remote data: the order FAQ call forwards to OrderConfirmedRemoteApi
 * with the two headers only; modifiedTime and region are left null, so Retrofit leaves them out.
 */
class OrderConfirmedRemoteDataImpl(private val orderConfirmedRemoteApi: OrderConfirmedRemoteApi) :
    OrderConfirmedRepo.OrderConfirmedRemoteData {

    override fun fetchFaqTransaction(acceptLanguage: String?, authorization: String?): Single<Response<JsonObject>> =
        orderConfirmedRemoteApi.getFaqTransaction(acceptLanguage, authorization, null, null)
}
