/*
 * Retrofit endpoints for customer settings: fetching and saving preferences, logging out, and
 * sending OTPs for secure actions, PIN change and PIN deletion. Each returns a nullable Single of
 * Response<JsonObject>, and the request is sent only on subscription.
 */
package com.telterio.home.data.source.remote

import io.reactivex.Single
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * logout posts to the same path as HomeRemoteApi.logout. The three OTP paths begin with a slash,
 * so they resolve from the host root rather than under the base URL's path.
 */
interface SettingsRemoteApi {

    @GET("api/ns/customer/settings/v1/get")
    fun getPreferences(): Single<Response<JsonObject>>?

    @POST("api/ns/customer/v1/logout")
    fun logout(@Body `val`: String?): Single<Response<JsonObject>>?

    @POST("api/ns/customer/settings/v1/set")
    fun updatePreferences(@Body updateRequest: UpdatePreferencesRequest): Single<Response<JsonObject>>?

    @POST("/api/ns/customer/sec/v4/otp/send")
    fun sendOtp(@Body sendOtpSecureReq: SendOtpSecureReq): Single<Response<JsonObject>>?

    @POST("/api/ns/customer/reset/v4/otp/send")
    fun callSendOTPChangePin(@Body sendOtpSecureReq: SendOtpSecureReq) : Single<Response<JsonObject>>?

    @POST("/api/ns/customer/delete/v1/otp/send")
    fun callSendOTPDeletePin(@Body sendOtpSecureReq: SendOtpSecureReq) : Single<Response<JsonObject>>?
}
