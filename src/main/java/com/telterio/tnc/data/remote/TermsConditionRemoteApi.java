/*
 * Declares the Retrofit endpoints for terms data and token refresh, each a POST with a JSON body
 * and with headers passed as parameters. Every call returns an RxJava Single of the raw Response,
 * so callers must check the HTTP status before reading the JsonObject body.
 */
package com.telterio.tnc.data.remote;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit API client for Tms and Condition feature
 */

public interface TermsConditionRemoteApi {
    @POST("api/ns/customer/v2/termsAndConditions")
    Single<Response<JsonObject>> getTncData(@Header("Accept-Language")String language, @Header("Authorization") String auth, @Body JsonObject requestBody);

    @POST("api/ns/customer/v2/refreshToken")
    Single<Response<JsonObject>> getRefreshToken(@Body JsonObject refreshTokenRequest, @Header("Authorization") String authorization, @Header("DEVICE_ID") String deviceID, @Header("APP_VERSION") String appVersion, @Header("DEVICE_TYPE") String deviceType);

    /**
     * Guest variant on the unsec path, called with a guest authorization value instead of the user
     * token.
     */
    @POST("api/ns/customer/unsec/v2/termsAndConditions")
    Single<Response<JsonObject>> getTncDataGuest(@Header("Accept-Language") String language, @Header("Authorization") String authGuest, @Body JsonObject requestBody);
}
