/*
 * Declares two Retrofit GET calls for the about-us content, one under the unsec path and one
 * without it; both send language and authorization headers and emit the raw Response with a
 * JsonObject body as a Single.
 */
package com.telterio.about_us.data.remote;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.Response;

public interface AboutUsRemoteApi {

    @GET("api/ns/aboutus/v1/unsec/get")
    Single<Response<JsonObject>> getAboutUsGuest(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token
    );

    @GET("api/ns/aboutus/v1/get")
    Single<Response<JsonObject>> getAboutUs(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token
    );

}
