/*
 * Declares the Retrofit endpoints for claiming points from a slip, e-invoices, stores, reordering,
 * past orders, order detail, ratings and favourites. Every call returns a Single of the raw
 * Response with a Gson JsonObject body. HTTP error statuses therefore arrive as a Response for the
 * caller to check, and the JSON is parsed by the caller. Most calls take the Accept-Language and
 * Authorization headers per call. Retrofit skips those headers, and the query parameters, when
 * their values are null.
 */
package com.telterio.order.order_history.data.datasource.remote

import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_history.data.model.req.AddFavoriteReq
import com.telterio.order.order_history.data.model.req.BarcodeDetailRequestModel
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.req.ReorderRequestModel
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionRemoteApi {

    /**
     * The slip number fills the path segment and is URL-encoded by Retrofit.
     */
    @GET("api/ns/addTxn/v3/ClaimPoints/{slipNumber}")
    fun getBarcodeDetails(@Path("slipNumber") type: String?): Single<Response<JsonObject>>

    /**
     * Same path as the lookup above without the slip segment, with the transaction sent as the
     * JSON body.
     */
    @POST("api/ns/addTxn/v3/ClaimPoints")
    fun addTransaction(@Body spendtransaction: BarcodeDetailRequestModel?): Single<Response<JsonObject>>


    /**
     * The caller builds the whole header set as a map instead of passing single language and token
     * headers.
     */
    @POST("api/unsec/v1/invoice/download")
    fun downloadEInvoice(
        @HeaderMap headers: Map<String, String>,
        @Body downloadEInvoiceRequest: DownloadEInvoiceRequest?
    ): Single<Response<JsonObject>>

    @GET("api/ns/store/v1/get")
    fun getStoreDetail(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<JsonObject>>

    @GET("api/ns/store/v1/unsec/get")
    fun getStoreUnsecDetail(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<JsonObject>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL. The parameter named modifiedTime is sent as the storeOid query.
     */
    @GET("/api/ns/store/v2/getStore")
    fun getStore(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Query("storeOid") modifiedTime: Int?
    ): Single<Response<JsonObject>>

    @POST("api/ns/shoppingCart/v4/reOrder")
    fun reorder(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Body reOrderRequest: ReorderRequestModel?
    ): Single<Response<JsonObject>>

    /**
     * A POST carrying its paging and search inputs as query parameters and no body.
     */
    @POST("api/ns/order/v3/getPastOrders")
    fun pastOrder(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("searchValue") searchValue: String?
    ): Single<Response<JsonObject>>

    @POST("api/ns/order/v6/get")
    fun viewOrderDetail(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Body viewOrder: RewardWorthModel?
    ): Single<Response<JsonObject>>

    @POST("api/ns/order/v1/saveRating")
    fun saveRating(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Body viewOrder: SaveRatingRequest?
    ): Single<Response<JsonObject>>

    @POST("api/ns/order/v1/saveFavorites")
    fun addFavorites(
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") auth: String?,
        @Body addFavoriteReq: AddFavoriteReq?
    ): Single<Response<JsonObject>>
}
