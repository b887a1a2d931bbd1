/*
 * Declares the Retrofit endpoints for creating an enquiry, listing enquiry types, reading
 * customer-care contact data, and saving or reading customer preferences. Each call returns an
 * RxJava Single of the raw Response with a JsonObject body, so callers check the HTTP status and
 * pick fields out of the JSON themselves. Headers are passed per call as a map. The one exception
 * is getUnsecCustomerCareData, which hits the same contact-us path with only a nullable
 * Authorization header.
 */
package com.telterio.ralnolor.data.remote

import io.reactivex.Single
import com.telterio.ralnolor.data.model.UpdatePreferencesRequest
import com.telterio.ralnolor.data.model.RalnoLorReq
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface WriteApi {

    @POST("api/ns/enquiry/v3/create")
    fun ralnoLor(@HeaderMap headers: Map<String, String>,@Body req: RalnoLorReq): Single<Response<JsonObject>>?
    @GET("api/ns/enquiry/type/v1/get")
    fun getEnquiry( @HeaderMap headers: Map<String, String>,): Single<Response<JsonObject>>?
    @GET("api/ns/customer/unsec/contactUs/view")
    fun getCustomerCareData( @HeaderMap headers: Map<String, String>,): Single<Response<JsonObject>>?
    @GET("api/ns/customer/unsec/contactUs/view")
    fun getUnsecCustomerCareData( @Header("Authorization") authorization: String?,): Single<Response<JsonObject>>?
    @POST("api/ns/customer/settings/v1/set")
    fun updatePreferences(@HeaderMap headers: Map<String, String>,@Body req: UpdatePreferencesRequest): Single<Response<JsonObject>>?
    @GET("api/ns/customer/settings/v1/get")
    fun getPreferences( @HeaderMap headers: Map<String, String>,): Single<Response<JsonObject>>?

}
