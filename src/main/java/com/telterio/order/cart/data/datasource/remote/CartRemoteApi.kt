/*
 * Declares the Retrofit endpoints used by the cart and checkout flow: adding and scanning items,
 * reading the cart, store lookups, coupons, reward points, car plate numbers, delivery addresses,
 * order initiation, payment and rating. Each method maps to one HTTP call. The JSON reply comes
 * back as a raw Gson JsonObject or JsonArray inside a Retrofit Response, so callers read fields
 * themselves and check the status. Most paths are relative to the Retrofit base URL, but the
 * geocoding and payment calls carry absolute URLs that replace it. Several calls come in pairs,
 * one path containing unsec, with the same parameters.
 */
package com.telterio.order.cart.data.datasource.remote

import io.reactivex.Single
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.CartItem
import com.telterio.order.cart.data.model.CouponRedeemReqModel
import com.telterio.order.cart.data.model.PlaceOrderRequest
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.cart.data.model.SaveCarNumberRequest
import com.telterio.order.cart.data.model.ScanItemModel
import com.telterio.order.cart.data.model.cart.BlockRequest
import com.telterio.order.cart.data.model.cart.CreateOrderRequest
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.cart.data.model.cart.UnblockRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so the Retrofit instance needs an RxJava call
 * adapter and a Gson converter registered, or creating the service fails. Nothing is sent until a
 * Single is subscribed, and each subscription issues its own request. Because results are wrapped
 * in Response, an HTTP error status still arrives as a success emission and must be checked with
 * isSuccessful; only transport or conversion failures reach onError. Headers are passed on every
 * call, and Retrofit leaves out any header or query whose value is null. Most calls send the token
 * in Authorization, but both store lookups send it as AUTH_TOKEN. The getStore path starts with a
 * slash, so it resolves from the host root and ignores any path part of the base URL. In the
 * nearby-store calls, paging is driven by the page and pageSize values the caller passes.
 */
interface CartRemoteApi {
    /**
     * Posts the given CartItem as the JSON request body to the setItems path; addItemUnsecINCart
     * sends the same shape to a different versioned path. The returned Single and the Response
     * body are both nullable at the Kotlin level, so callers must null-check each. Accept-Language
     * carries the preferred language as defined by HTTP. Example: on a 200 reply the Single emits
     * a Response whose body is the parsed JsonObject; on a 401 it emits a Response whose body is
     * null and whose errorBody holds the raw reply.
     */
    @POST("api/ns/shoppingCart/v9/setItems")
    fun addItemINCart(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Body cartItem: CartItem?
    ): Single<Response<JsonObject?>?>?

    @GET("api/ns/product/v2/getCrossSell")
    fun fetchCrossSellItem(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Query("storeOid") storeOid: String?,
        @Query("productOid") productOid: String?
    ): Single<Response<JsonArray?>?>?

    @GET("api/ns/shoppingCart/v1/listCarPlateNumber")
    fun getCarPlateNumbers(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/order/pos/cart/v1/get")
    fun getCart(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body requestBody: GetCartRequest?
    ): Single<Response<JsonObject?>?>?

    @GET("api/ns/customer/deliveryAddress/v1/list")
    fun getDeliveryAddresses(
        @Header("Authorization") authToken: String?,
        @Header("Accept-Language") acceptLanguage: String?
    ): Single<Response<JsonObject?>?>?

    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun getLocationList(
        @Query("latlng") CurrentLatLng: String?,
        @Query("sensor") sensor: Boolean?,
        @Query("key") GoogleMApId: String?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/shoppingCart/v5/itemScan")
    fun getScannedItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Body scanItemModel: ScanItemModel?
    ): Single<Response<JsonObject?>?>?

    @GET("/api/ns/store/v2/getStore")
    fun getStore(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("AUTH_TOKEN") authToken: String?,
        @Query("storeOid") storeOid: Int
    ): Single<Response<JsonObject?>?>?

    @GET("api/ns/store/v2/getNearByStores")
    fun getStoreAndBrandDetails(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int,
        @Query("latitude") laltitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/order/v8/initiate")
    fun initiatePayment(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body cartInitiateModel: CartInitiateModel?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/order/outlet/status/update")
    fun payAtOutlet(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Query("txnId") txnId: String?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/coupon/v1/redeem/coupon")
    fun redeemCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Body couponRedeemReqModel: CouponRedeemReqModel?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/order/v1/saveCarNumber")
    fun saveCarNumber(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body saveCarNumberRequest: SaveCarNumberRequest?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/order/v2/blockRewards")
    fun blockPoint(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Body blockRequest: BlockRequest?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/order/v1/unblockRewards")
    fun unBlockPoint(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body unblockRequest: UnblockRequest?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/order/v1/unblockRewards")
    fun unBlockRewardApi(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?
    ): Single<Response<JsonObject?>?>?

    @GET("api/unsec/ns/product/v2/getCrossSell")
    fun fetchCrossSellUnsecItem(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Query("storeOid") storeOid: String?,
        @Query("productOid") productOid: String?
    ): Single<Response<JsonArray?>?>?

    @POST("api/ns/shoppingCart/unsec/v1/itemScan")
    fun getScannedUnsecItems(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Body scanItemModel: ScanItemModel?
    ): Single<Response<JsonObject?>?>?

    @GET("api/unsec/store/v2/getNearByStores")
    fun getStoreAndBrandUnsecDetails(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int,
        @Query("latitude") laltitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") orderType: String?
    ): Single<Response<JsonObject>>?

    @POST("api/unsec/ns/shoppingCart/v10/setItems")
    fun addItemUnsecINCart(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authToken: String?,
        @Body cartItem: CartItem?
    ): Single<Response<JsonObject?>?>?

    @GET("api/unsec/ns/store/v2/getStore")
    fun getUnsecStore(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("AUTH_TOKEN") authToken: String?,
        @Query("storeOid") storeOid: Int
    ): Single<Response<JsonObject>>?

    @GET("api/ns/coupon/v5/fnbCoupons")
    fun getCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeId: String?
    ): Single<Response<JsonObject>>?

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun getUnsecCoupon(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeId: String?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/order/v1/saveRating")
    fun saveRating(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body saveRatingRequest: SaveRatingRequest?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/order/v6/get")
    fun viewOrderDetail(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body rewardWorthModel: RewardWorthModel?
    ): Single<Response<JsonObject>>?

    @POST("https://payments.example/paymentApp/api/pg/v1/getPaymentOrderId")
    fun createOrder(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body createOrderRequest: CreateOrderRequest?
    ): Single<Response<JsonObject?>?>?

    @POST("https://payments.example/paymentApp/api/pg/v1/getPaymentSuccessData")
    fun verifyPayment(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body verifyPaymentRequest: VerifyPaymentRequest?
    ): Single<Response<JsonObject?>?>?

    @POST("api/ns/order/v2/place")
    fun orderPlace(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Body placeOrderRequest: PlaceOrderRequest?
    ): Single<Response<JsonObject?>?>?

}
