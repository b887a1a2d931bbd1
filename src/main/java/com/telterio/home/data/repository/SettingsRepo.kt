package com.telterio.home.data.repository

import Ab.g_2
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.google.gson.i_2
import retrofit2.Response

interface SettingsRepo {
    fun getPreferences(): g_2<Response<i_2>>?
    fun logout(value: String?): g_2<Response<i_2>>?
    fun updatePreferences(request: UpdatePreferencesRequest): g_2<Response<i_2>>?

    fun callSendOTPChangePin(sendOtpSecureReq: SendOtpSecureReq):
            g_2<Response<i_2>>?

    fun callSendOTPDeletePin(sendOtpSecureReq: SendOtpSecureReq):
            g_2<Response<i_2>>?
}
