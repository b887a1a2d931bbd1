/*
 * Declares the settings operations: reading and updating preferences, logging out, and requesting
 * OTPs to change or delete the PIN. Each one returns a nullable Single of a raw JSON Response,
 * with the same parameters as the matching SettingsRemoteApi method.
 */
package com.telterio.home.data.repository

import io.reactivex.Single
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.google.gson.JsonObject
import retrofit2.Response

interface SettingsRepo {
    fun getPreferences(): Single<Response<JsonObject>>?
    fun logout(value: String?): Single<Response<JsonObject>>?
    fun updatePreferences(request: UpdatePreferencesRequest): Single<Response<JsonObject>>?

    fun callSendOTPChangePin(sendOtpSecureReq: SendOtpSecureReq):
            Single<Response<JsonObject>>?

    fun callSendOTPDeletePin(sendOtpSecureReq: SendOtpSecureReq):
            Single<Response<JsonObject>>?
}
