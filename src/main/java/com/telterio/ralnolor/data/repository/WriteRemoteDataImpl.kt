/*
 * Adapts WriteApi for the write-to-us repository. Each of the five calls passes its request
 * straight through and returns the API's Single as is, adding only a header map.
 */
package com.telterio.ralnolor.data.repository

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.ralnolor.data.model.RalnoLorReq
import com.telterio.ralnolor.data.model.UpdatePreferencesRequest
import com.telterio.ralnolor.data.remote.WriteApi
import com.google.gson.JsonObject
import io.reactivex.Single
import app.utils.LocaleHelper
import retrofit2.Response

/**
 * The write-to-us remote calls, each sent with the language and the stored authorization.
 */
class WriteRemoteDataImpl(private val writeApi: WriteApi) : WriteRepo.WriteRemoteData {

    /**
     * Rebuilt for every call, so a changed language or token is used on the next request. The
     * token is sent exactly as stored, with nothing added to it here.
     */
    private fun headers(): Map<String, String> = hashMapOf(
        "Accept-Language" to LocaleHelper.getSystemLanguage(),
        "Authorization" to AppPreferences.getPrefModel().token
    )

    override fun ralnoLor(infoReq: RalnoLorReq): Single<Response<JsonObject>>? =
        writeApi.ralnoLor(headers(), infoReq)

    override fun getEnquiry(): Single<Response<JsonObject>>? = writeApi.getEnquiry(headers())

    override fun getCustomerCareData(): Single<Response<JsonObject>>? =
        writeApi.getCustomerCareData(headers())

    override fun updatePreferences(request: UpdatePreferencesRequest): Single<Response<JsonObject>>? =
        writeApi.updatePreferences(headers(), request)

    override fun getPreferences(): Single<Response<JsonObject>>? = writeApi.getPreferences(headers())
}
