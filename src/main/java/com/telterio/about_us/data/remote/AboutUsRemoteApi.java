package com.telterio.about_us.data.remote;

import Ab.g_2;

import com.google.gson.i_2;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.s_2;

/**
 * Both calls send the language and authorization headers; the unsec path serves guests and the
 * other serves signed-in users.
 */
public interface AboutUsRemoteApi {

    @GET("api/ns/aboutus/v1/unsec/get")
    g_2<s_2<i_2>> getAboutUsGuest(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token
    );

    @GET("api/ns/aboutus/v1/get")
    g_2<s_2<i_2>> getAboutUs(
            @Header("Accept-Language") String lang,
            @Header("Authorization") String token
    );

}
