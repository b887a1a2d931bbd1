package com.telterio.order.core.util.network

import io.reactivex.Single
import com.telterio.address.data.model.AddressListResponse
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.network.authrefresh.AuthRefreshRequest
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.CouponRedeemReqModel
import com.telterio.order.cart.data.model.CouponRedeemResModel
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.cart.data.model.ItemAddCartModel
import com.telterio.order.cart.data.model.OrderPlaceModel
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_history.data.model.res.TransactionModel
import com.telterio.order.stores.allstores.data.model.DirectionApiResponseModel
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service. An absolute URL in an annotation overrides the base URL, so the two Google
 * Maps calls bypass the app server while the other paths resolve against it.
 */
interface Api {


    /**
     * The latlng value is a "lat,lng" string; key is the Maps API key.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun getLocationList(
        @Query("latlng") log: String?,
        @Query("sensor") sensor: Boolean?,
        @Query("key") key: String?
    ): Single<Response<LocationListModel>>?

    @GET("https://maps.googleapis.com/maps/api/directions/json")
    fun getDistanceDuration(
        @Query("origin") log: String?,
        @Query("destination") key: String?,
        @Query("mode") mode: String?,
        @Query("key") type: String?
    ): Call<DirectionApiResponseModel>?


    @GET("api/ns/store/v1/get")
    fun getStoreDetail(
        @Header("Accept-Language") language: String?,
        @Header("") authentication: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<StoreModel>>?

    @GET("api/ns/store/v1/unsec/get")
    fun getStoreUnsecDetail(
        @Header("Accept-Language") language: String?,
        @Header("") authentication: String?,
        @Query("modifiedTime") modifiedTime: String?
    ): Single<Response<StoreModel>>?

    @GET("api/ns/coupon/v5/fnbCoupons")
    fun getCoupon(
        @Header("Accept-Language") language: String?,
        @Header("") authentication: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("couponStatus") couponStatus: String?
    ): Single<Response<CouponResponseModel>>?

    @GET("api/ns/coupon/v5/fnbCoupons")
    fun getCoupon(
        @Header("Accept-Language") language: String?,
        @Header("") authentication: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeId: String?,
        @Query("couponStatus") couponStatus: String?
    ): Single<Response<CouponResponseModel>>?

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun getUnsecCoupon(
        @Header("Accept-Language") language: String?,
        @Header("") authentication: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("couponStatus") couponStatus: String?
    ): Single<Response<CouponResponseModel>>?

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    fun getUnsecCoupon(
        @Header("Accept-Language") language: String?,
        @Header("") authentication: String?,
        @Query("modifiedTime") modifiedTime: String?,
        @Query("storeId") storeId: String?,
        @Query("couponStatus") couponStatus: String?
    ): Single<Response<CouponResponseModel>>?

    @POST("api/ns/shoppingCart/v9/setItems")
    fun addItemINCart(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("Authorization") authentication: String?,
        @Body bookingReq: ItemAddCartModel?
    ): Single<Response<CartModel>>?

    @POST("api/unsec/ns/shoppingCart/v10/setItems")
    fun addItemUnsecINCart(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("") authentication: String?,
        @Body bookingReq: ItemAddCartModel?
    ): Single<Response<CartModel>>?

    @POST("api/ns/order/v2/blockRewards")
    fun blockRewardApi(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("") auth: String?,
        @Body bookReq: RewardWorthModel?
    ): Single<Response<RewardWorthModel>>?

    @POST("api/ns/order/v2/place")
    fun orderPlace(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("") auth: String?,
        @Body bookReq: OrderPlaceModel?
    ): Single<Response<RewardWorthModel>>?

    @POST("api/ns/order/v1/getRewardWorths")
    fun getRewardWorth(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("") auth: String?,
        @Body bookReq: RewardWorthModel?
    ): Single<Response<RewardWorthModel>>?

    @GET("api/ns/order/v1/currentOrders")
    fun getCurrentOrder(
        @Header("Authorization") auth: String?,
        @Header("Accept-Language") headerLanguage: String?
    ): Single<Response<TransactionModel>>?

    @POST("api/ns/order/v8/initiate")
    fun initiatePayment(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("") authentication: String?,
        @Body bookingReq: CartInitiateModel?
    ): Single<Response<BillDetailsModel>>?

    @GET("api/ns/customer/deliveryAddress/v1/list")
    fun getDeliveryAddresses(
        @Header("Authorization") auth: String?,
        @Header("Accept-Language") headerLanguage: String?
    ): Single<Response<AddressListResponse>>?

    @POST("api/ns/order/v6/get")
    fun viewOrderDetail(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("") auth: String?,
        @Body bookReq: RewardWorthModel?
    ): Single<Response<ReorderDataModel>>?
    @POST("api/ns/customer/v2/refreshToken")
    fun getRefreshToken(
        @Body body: JsonObject?,
        @Header("Authorization") authToken: String?,
        @Header("DEVICE_ID") deviceId: String?,
        @Header("APP_VERSION") deviceModel: String?,
        @Header("DEVICE_TYPE") deviceType: String?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/customer/v2/refreshToken")
    fun getRefreshToken(
        @Body body: AuthRefreshRequest?
    ): Single<Response<String>>?

    @POST("api/ns/coupon/v1/redeem/coupon")
    fun redeemCoupon(
        @Header("Accept-Language") headerLanguage: String?,
        @Header("Authorization") auth: String?,
        @Body bookReq: CouponRedeemReqModel?
    ): Single<Response<CouponRedeemResModel>>?

}
