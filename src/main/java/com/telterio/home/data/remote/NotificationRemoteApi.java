/*
 * Retrofit endpoints for the notification list, read status and redirection type. Each returns the
 * raw Response, so callers check the HTTP status and parse the JsonObject body themselves.
 */
package com.telterio.home.data.remote;

import io.reactivex.Single;

import com.telterio.home.data.model.request.NotificationStatusReq;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationRemoteApi {

    /**
     * Retrofit omits a query parameter whose value is null, so page or pageSize may be left out.
     */
    @GET("api/ns/campaign/v4/notificationList")
    Single<Response<JsonObject>> fetchNotificationList(@Query("page") Integer page, @Query("pageSize")Integer pageSize);

    @POST("api/ns/campaign/v1/notificationStatus")
    Single<Response<JsonObject>> readNotification(@Body
                                           NotificationStatusReq notificationStatusReq);


    @GET("api/ns/campaign/v1/get/redirectiontype")
    Single<Response<JsonObject>> getRedirectionType(@Query("txnId") String txnId);
}
