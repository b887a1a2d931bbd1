package com.telterio.login.core.common.refreshtoken;

import Ab.g_2;

import com.google.gson.i_2;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.s_2;

/**
 * Retrofit endpoint for the token refresh call, relative to the client's base URL.
 */
public interface Api {

    /**
     * The JSON body is sent as it is, and the full response is wrapped so that status and headers
     * can be read.
     */
    @POST("api/ns/customer/v2/refreshToken")
    g_2<s_2<i_2>> getRefereshToken(@Body i_2 jsonObject);
}
