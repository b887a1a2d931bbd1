/*
 * Defines the remote-data contract for the write feature: the same operations as WriteApi, but
 * with no header parameters, so callers pass only request bodies.
 */
package com.telterio.ralnolor.data.repository

import io.reactivex.Single
import com.telterio.ralnolor.data.model.UpdatePreferencesRequest
import com.telterio.ralnolor.data.model.RalnoLorReq
import com.google.gson.JsonObject
import retrofit2.Response

interface WriteRepo {
    /**
     * Nested inside WriteRepo, so implementations and injection points refer to it as
     * WriteRepo.WriteRemoteData.
     */
    interface WriteRemoteData {
        fun ralnoLor(infoReq: RalnoLorReq):  Single<Response<JsonObject>>?
        fun getEnquiry():   Single<Response<JsonObject>>?
        fun getCustomerCareData():  Single<Response<JsonObject>>?
        fun updatePreferences(request: UpdatePreferencesRequest):  Single<Response<JsonObject>>?
        fun getPreferences():  Single<Response<JsonObject>>?
    }
}
