/*
 * Retrofit declaration of two calls: a token refresh posted to the configured base URL, and a
 * reverse-geocode lookup whose absolute URL overrides that base URL. Both return a nullable Single
 * wrapping the raw Response.
 */
package com.telterio.core.di.remote

import io.reactivex.Single
import com.telterio.core.utils.location.LocationListModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CoreRemoteApi {

    /**
     * Device id, app version and device type travel as custom headers alongside the JSON body and
     * Authorization.
     */
    @POST("api/ns/customer/v2/refreshToken")
    fun getRefreshToken(
        @Body body: JsonObject?,
        @Header("Authorization") authorization: String?,
        @Header("DEVICE_ID") deviceId: String?,
        @Header("APP_VERSION") appVersion: String?,
        @Header("DEVICE_TYPE") deviceType: String?
    ): Single<Response<JsonObject?>>?

    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun getLocationList(
        @Query("latlng") latlng: String?,
        @Query("sensor") sensor: Boolean?,
        @Query("key") key: String?
    ): Single<Response<LocationListModel?>>?

}
