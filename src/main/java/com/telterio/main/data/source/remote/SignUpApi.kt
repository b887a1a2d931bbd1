/*
 * Retrofit service for launch and sign-up calls: app version check, device token update, guest
 * token fetch and nearby store lookup. Each method returns a nullable RxJava Single of a Retrofit
 * Response wrapping a Gson JsonObject, leaving status handling and parsing to the caller. The
 * token update and store lookup each come in a secured and an unsecured form with identical
 * parameters; only the path differs. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates this service.
 */
package com.telterio.main.data.source.remote

import io.reactivex.Single
import com.google.gson.JsonObject
import request.SaveDeviceTokenRequest
import request.StoreRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface SignUpApi {
    /**
     * Headers come in as a whole map per call rather than fixed annotations, so the caller chooses
     * which headers go out.
     */
    @POST("api/ns/customer/v1/appVersion")
    fun versionCheck(
        @HeaderMap headers: Map<String, String>,
        @Body storeRequest: StoreRequest?
    ): Single<Response<JsonObject>>?

    @POST("api/ns/customer/device/token/v1/update")
    fun saveDeviceToken(
        @Header("Authorization") token: String?,
        @Body saveDeviceTokenRequest: SaveDeviceTokenRequest
    ): Single<Response<JsonObject>>?

    @POST("api/ns/customer/unsec/device/token/v1/update")
    fun saveDeviceTokenUsec(
        @Header("Authorization") token: String?,
        @Body saveDeviceTokenRequest: SaveDeviceTokenRequest
    ): Single<Response<JsonObject>>?

    /**
     * Guest User means who users doesn't have accounts for login/signup.
     */
    @POST("api/ns/user/unsec/v2/guest/token")
    fun getGuestUserToken(@HeaderMap headers: Map<String, String>): Single<Response<JsonObject>>?

    @GET("api/ns/store/v2/getNearByStores")
    fun getStoreAndBrandDetails(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("page") page:Int?,
        @Query("pageSize") pageSize:Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") type: String?
    ): Single<Response<JsonObject>>?

    @GET("api/unsec/store/v2/getNearByStores")
    fun getStoreAndBrandUnsecDetails(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("Authorization") authorization: String?,
        @Query("page") page:Int?,
        @Query("pageSize") pageSize:Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("orderType") type: String?
    ): Single<Response<JsonObject>>?

}
