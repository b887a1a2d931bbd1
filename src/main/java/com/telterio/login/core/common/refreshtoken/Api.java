/*
 * Retrofit service with one POST call. The call sends a JsonObject body and emits the full
 * Response, not only the body, in an RxJava Single.
 */
package com.telterio.login.core.common.refreshtoken;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

public interface Api {

    @POST("api/ns/customer/v2/refreshToken")
    Single<Response<JsonObject>> getRefereshToken(@Body JsonObject jsonObject);
}
