/*
 * Retrofit endpoints for the press release list and for one release's details, each in a signed-in
 * and an "unsec" form. Every call sends Accept-Language and Authorization headers and yields one
 * Response that wraps raw JSON, leaving parsing to the caller.
 */
package com.telterio.news.data.remote;

import io.reactivex.Single;

import com.telterio.news.data.model.NewsDetailsRequest;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NewRemoteApi {
    @GET("api/ns/pressrelease/v1/list")
    Single<Response<JsonObject>> getNewData(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String authToken);

    @GET("api/ns/pressrelease/v1/unsec/list")
    Single<Response<JsonObject>> getNewDataGuest(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String authToken);

    /**
     * The request is sent as a POST body, serialized by whatever converter the Retrofit instance
     * is built with.
     */
    @POST("api/ns/pressrelease/v1/get")
    Single<Response<JsonObject>> getNewsDetail(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String authToken,
            @Body NewsDetailsRequest request);

    @POST("api/ns/pressrelease/unsec/v1/get")
    Single<Response<JsonObject>> getUnsecNewsDetail(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String authToken,
            @Body NewsDetailsRequest request);
}
