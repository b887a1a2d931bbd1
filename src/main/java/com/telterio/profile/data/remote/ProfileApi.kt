/*
 * Declares the Retrofit endpoints for the customer profile feature. It covers viewing and updating
 * the profile, uploading and removing its image, and sending and verifying OTPs for several flows.
 * It also covers PIN checks, account deletion, saved cards, the referral code, and country, state
 * and city master lists. Request bodies are typed models, and responses stay untyped JSON.
 */
package com.telterio.profile.data.remote

import io.reactivex.Single
import com.telterio.profile.data.model.request.DeleteCardReq
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.telterio.profile.data.model.request.UpdateProReq
import com.telterio.profile.data.model.request.VarifyPinRequest
import com.telterio.profile.data.model.request.VerifyOtpSecureReq
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every call returns the raw Retrofit Response wrapping an JsonObject tree, so callers check the HTTP
 * status and parse fields themselves.
 */
interface ProfileApi {

    @GET("api/ns/customer/v3/view")
    fun getCustomerProfile(): Single<Response<JsonObject>>


    /**
     * An absolute URL overrides the configured base URL, so this call goes to the payments host.
     * The card list and the query-based card deletion below hit the same address and differ only
     * by the encRequest and command values they send.
     */
    @POST("https://payments.example/")
    fun getCustomerCards(
        @Query("encRequest") encRequest: String,
        @Query("command") command: String
    ): Single<Response<JsonObject>>

    @POST("https://payments.example/")
    fun deleteCard(
        @Query("encRequest") encRequest: String,
        @Query("command") command: String
    ): Single<Response<JsonObject>>

    @GET("api/ns/customer/v2/referralCode")
    fun getReferrals(
    ): Single<Response<JsonObject>>


    @GET("api/ns/master/city/v2/list")
    fun getUpdatedCityList(
        @Query("stateOid") stateId: Int
    ): Single<Response<JsonObject>>


    @GET("api/ns/master/state/v1/list")
    fun getState(
        @Query("countryOid") countryId: Int
    ): Single<Response<JsonObject>>

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment of the base URL. Paths without it are appended to the base URL's path instead.
     */
    @POST("/api/ns/customer/reset/v4/otp/send")
    fun sendOtpForChangePin(
        @Body body: SendOtpSecureReq
    ): Single<Response<JsonObject>>

    @POST("/api/ns/customer/sec/v4/otp/send")
    fun sendOtp(
        @Body body: SendOtpSecureReq
    ): Single<Response<JsonObject>>

    @GET("api/ns/master/city/v1/cities")
    fun getCity(
        @Query("countryOid") countryId: Int
    ): Single<Response<JsonObject>>

    @Multipart
    @POST("api/ns/customer/v1/profileImage")
    fun uploadImage(
        @Part file: MultipartBody.Part
    ): Single<Response<JsonObject>>

   @GET("api/ns/customer/v1/removeImage")
    fun removeImage(

    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/sec/v4/otp/editProfile")
    fun sendMobileNumUpdationOtpSecure(
        @Body body: SendOtpSecureReq
    ): Single<Response<JsonObject>>

    /**
     * Uses the same path as sendOtp apart from the leading slash, so the two resolve identically
     * only when the base URL has no path segment.
     */
    @POST("api/ns/customer/sec/v4/otp/send")
    fun sendOtpSecure(
        @Body body: SendOtpSecureReq
    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/sec/v4/otp/verify")
    fun verifyOtp(
        @Body body: VerifyOtpSecureReq
    ): Single<Response<JsonObject>>

    @POST("/api/ns/customer/delete/v1/otp/send")
    fun sendOtpForDeleteAccount(
        @Body body: SendOtpSecureReq
    ): Single<Response<JsonObject>>


    @GET("/api/ns/customer/account/v1/delete")
    fun deleteUser(
    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/v1/verify/pin")
    fun getVerifyPin(
        @Body body: VarifyPinRequest
    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/v6/update")
    fun updateCustomerProfile(
        @Body body: UpdateProReq
    ): Single<Response<JsonObject>>

    @GET("api/ns/master/country/v1/countries")
    fun getCountryNationality(): Single<Response<JsonObject>>


    /**
     * Overloads the query-based deleteCard by parameter type. This version sends a JSON body to a
     * relative order path rather than to the payments host.
     */
    @POST("api/ns/order/v1/deleteCard")
    fun deleteCard(
        @Body body: DeleteCardReq
    ): Single<Response<JsonObject>>
}
